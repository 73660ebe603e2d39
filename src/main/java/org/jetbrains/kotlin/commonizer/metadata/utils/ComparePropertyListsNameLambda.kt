/*
 * Labels a property by its name and ignores the index argument.
 */
package org.jetbrains.kotlin.commonizer.metadata.utils

import kotlinx.metadata.KmProperty

internal val ComparePropertyListsNameLambda: (Int, KmProperty) -> String = { _, property -> property.name }
