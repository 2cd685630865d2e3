package ime

/**
 * The soft keyboard's state as the window-inset listeners report it: [isOpen] while it covers part of the screen.
 */
class ImeState(val isOpen: Boolean)
