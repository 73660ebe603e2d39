/*
 * Binds compareTypes to the given comparator, returning a context-and-two-types function.
 */
package org.jetbrains.kotlin.commonizer.metadata.utils

import kotlinx.metadata.KmType

internal fun compareTypesTypeRef(receiver: MetadataDeclarationsComparator): (MetadataDeclarationsComparator.Context, KmType, KmType) -> Unit {
    return receiver::compareTypes
}
