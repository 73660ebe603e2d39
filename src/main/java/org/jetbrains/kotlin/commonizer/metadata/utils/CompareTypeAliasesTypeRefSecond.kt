/*
 * Builds the same bound compareTypes reference as the other type helpers, from the given
 * comparator.
 */
package org.jetbrains.kotlin.commonizer.metadata.utils

import kotlinx.metadata.KmType

internal fun compareTypeAliasesTypeRefSecond(receiver: MetadataDeclarationsComparator): (MetadataDeclarationsComparator.Context, KmType, KmType) -> Unit {
    return receiver::compareTypes
}
