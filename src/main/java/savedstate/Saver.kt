package savedstate

class Saver<Original : Any, Saveable>(
    private val save: SaverScope.(value: Original) -> Saveable?,
    private val restore: (value: Saveable) -> Original?
) : SaverInterface<Original, Saveable> {

    /**
     * Runs save with the given scope as its receiver.
     */
    override fun SaverScope.saveValue(value: Original): Saveable? = with(save) { save(value) }
}
