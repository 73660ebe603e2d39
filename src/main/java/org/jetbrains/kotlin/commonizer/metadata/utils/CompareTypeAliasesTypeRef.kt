package org.jetbrains.kotlin.commonizer.metadata.utils

import kotlinx.metadata.KmType

/**
 * Behaves like compareTypeAliasesTypeRefSecond: both forward to compareTypes.
 */
internal fun compareTypeAliasesTypeRef(receiver: MetadataDeclarationsComparator): (MetadataDeclarationsComparator.Context, KmType, KmType) -> Unit {
    return { p1, p2, p3 -> receiver.compareTypes(p1, p2, p3) }
}
