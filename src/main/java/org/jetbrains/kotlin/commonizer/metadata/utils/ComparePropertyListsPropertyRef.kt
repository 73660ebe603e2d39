/*
 * Binds compareProperties to the given comparator, returning a function over a context and two
 * properties.
 */
package org.jetbrains.kotlin.commonizer.metadata.utils

import kotlinx.metadata.KmProperty

internal fun comparePropertyListsPropertyRef(receiver: MetadataDeclarationsComparator): (MetadataDeclarationsComparator.Context, KmProperty, KmProperty) -> Unit {
    return receiver::compareProperties
}
