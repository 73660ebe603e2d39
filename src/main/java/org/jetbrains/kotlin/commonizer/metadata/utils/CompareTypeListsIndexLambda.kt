/*
 * Labels a type by its list position, so index 2 gives "2".
 */
package org.jetbrains.kotlin.commonizer.metadata.utils

import kotlinx.metadata.KmType

internal val CompareTypeListsIndexLambda: (Int, KmType) -> String = { index, _ -> index.toString() }
