package itemmodel

/** The model of one button with its title and subtitle (ButtonTextItemBinding's item): the binding calls none of its members. */
class ButtonTextItem
