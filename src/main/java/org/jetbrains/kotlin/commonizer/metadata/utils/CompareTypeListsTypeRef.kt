/*
 * Binds compareTypes to the given comparator, producing a function over a context and two types.
 */
package org.jetbrains.kotlin.commonizer.metadata.utils

import kotlinx.metadata.KmType

internal fun compareTypeListsTypeRef(receiver: MetadataDeclarationsComparator): (MetadataDeclarationsComparator.Context, KmType, KmType) -> Unit {
    return receiver::compareTypes
}
