/*
 * Labels a type parameter by its position, so index 0 gives "0".
 */
package org.jetbrains.kotlin.commonizer.metadata.utils

import kotlinx.metadata.KmTypeParameter

internal val CompareTypeParameterListsIndexLambda: (Int, KmTypeParameter) -> String = { index, _ -> index.toString() }
