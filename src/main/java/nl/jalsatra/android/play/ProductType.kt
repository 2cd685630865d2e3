package nl.jalsatra.android.play

/**
 * Kind of product the play screen is opened for, passed by name in its intent; Other when none is given,
 * FromNorreTia when the retail codes overview opens it.
 */
enum class ProductType {
    Other,
    FromNorreTia
}
