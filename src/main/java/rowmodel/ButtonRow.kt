package rowmodel

/** The model of one button row (ButtonRowItemBinding's row): the binding calls none of its members. */
class ButtonRow
