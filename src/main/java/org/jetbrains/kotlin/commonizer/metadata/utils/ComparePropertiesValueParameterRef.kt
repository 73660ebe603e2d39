/*
 * Binds compareValueParameters to the given comparator; each call takes a context and two value
 * parameters.
 */
package org.jetbrains.kotlin.commonizer.metadata.utils

import kotlinx.metadata.KmValueParameter

internal fun comparePropertiesValueParameterRef(receiver: MetadataDeclarationsComparator): (MetadataDeclarationsComparator.Context, KmValueParameter, KmValueParameter) -> Unit {
    return receiver::compareValueParameters
}
