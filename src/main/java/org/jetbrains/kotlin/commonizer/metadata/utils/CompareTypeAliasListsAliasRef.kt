/*
 * Binds compareTypeAliases to the given comparator, returning a function over a context and two
 * aliases.
 */
package org.jetbrains.kotlin.commonizer.metadata.utils

import kotlinx.metadata.KmTypeAlias

internal fun compareTypeAliasListsAliasRef(receiver: MetadataDeclarationsComparator): (MetadataDeclarationsComparator.Context, KmTypeAlias, KmTypeAlias) -> Unit {
    return receiver::compareTypeAliases
}
