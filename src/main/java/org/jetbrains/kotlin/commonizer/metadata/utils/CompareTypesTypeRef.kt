package org.jetbrains.kotlin.commonizer.metadata.utils

import kotlinx.metadata.KmType

/**
 * The returned function forwards the context and both types to compareTypes on receiver.
 */
internal fun compareTypesTypeRef(receiver: MetadataDeclarationsComparator): (MetadataDeclarationsComparator.Context, KmType, KmType) -> Unit {
    return { p1, p2, p3 -> receiver.compareTypes(p1, p2, p3) }
}
