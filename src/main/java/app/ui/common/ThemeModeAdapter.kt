package app.ui.common

import android.content.Context

/** The theme mode choices of the settings page, the one at [selectedIndex] marked as chosen. */
internal class ThemeModeAdapter(context: Context, items: ArrayList<String>, val selectedIndex: Int) :
    SingleChoiceAdapter(context, items, selectedIndex)
