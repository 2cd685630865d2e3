package typeContext

import li.e_2

/**
 * Interface that can be implemented by objects having access to ClassDescriptors
 */
internal interface ClassDescriptorHolder: TypeProvider {
    /**
     * ClassLikeType returns here the descriptor it was built with.
     */
    val classDescriptor: e_2
}
