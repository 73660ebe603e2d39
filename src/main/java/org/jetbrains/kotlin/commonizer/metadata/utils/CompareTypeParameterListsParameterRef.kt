/*
 * Binds compareTypeParameters to the given comparator; each call takes a context and two type
 * parameters.
 */
package org.jetbrains.kotlin.commonizer.metadata.utils

import kotlinx.metadata.KmTypeParameter

internal fun compareTypeParameterListsParameterRef(receiver: MetadataDeclarationsComparator): (MetadataDeclarationsComparator.Context, KmTypeParameter, KmTypeParameter) -> Unit {
    return receiver::compareTypeParameters
}
