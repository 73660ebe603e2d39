/*
 * Labels a type projection by its index as text; the projection itself is unused.
 */
package org.jetbrains.kotlin.commonizer.metadata.utils

import kotlinx.metadata.KmTypeProjection

internal val CompareTypesProjectionLambda: (Int, KmTypeProjection) -> String = { index, _ -> index.toString() }
