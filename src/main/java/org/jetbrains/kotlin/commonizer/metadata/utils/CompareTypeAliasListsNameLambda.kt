/*
 * Labels a type alias by its name; the index argument is ignored.
 */
package org.jetbrains.kotlin.commonizer.metadata.utils

import kotlinx.metadata.KmTypeAlias

internal val CompareTypeAliasListsNameLambda: (Int, KmTypeAlias) -> String = { _, typeAlias -> typeAlias.name }
