/*
 * Walks two Kotlin metadata declarations side by side and records each differing attribute as one
 * text line in a shared list. Each compare method checks plain attributes with compareValues. It
 * then descends into nested parts through Context.next and hands lists and optional parts to
 * compareLists and compareNullable, which call back into the typed compare methods. Every Context
 * derived from one root shares that root's mismatch list, so a caller creates one Context, runs
 * any compare method on it, then reads mismatches. Lines appear in the order the attributes are
 * visited.
 */
package org.jetbrains.kotlin.commonizer.metadata.utils

import kotlinx.metadata.*

/**
 * Compares two Kotlin metadata declarations and records every mismatch in [Context.mismatches].
 */
class MetadataDeclarationsComparator {
    /** Where the comparison stands: the path to here and the mismatches found so far. */
    class Context private constructor(private val path: List<String>, private val found: MutableList<String>) {
        /**
         * Starts with an empty path and a fresh list; every Context later made from it by next
         * writes into this same list.
         */
        constructor() : this(emptyList(), mutableListOf())

        /** Each entry: the path, what differs and both values. */
        val mismatches: List<String> get() = found

        /**
         * Builds a new path list but shares found, so nested reports reach the root's list while
         * sibling contexts never see each other's labels.
         */
        internal fun next(label: String) = Context(path + label, found)

        /**
         * Joins path and attribute with " > ", e.g. path [arguments, 0] with what "variance" and
         * detail "OUT vs IN" gives "arguments > 0 > variance: OUT vs IN".
         */
        internal fun report(what: String, detail: String) = found.add("${(path + what).joinToString(" > ")}: $detail")
    }

    fun comparePropertyLists(context: Context, first: List<KmProperty>, second: List<KmProperty>) =
        compareLists(context, first, second, ComparePropertyListsNameLambda, comparePropertyListsPropertyRef(this))

    fun compareTypeAliasLists(context: Context, first: List<KmTypeAlias>, second: List<KmTypeAlias>) =
        compareLists(context, first, second, CompareTypeAliasListsNameLambda, compareTypeAliasListsAliasRef(this))

    fun compareTypeParameterLists(context: Context, first: List<KmTypeParameter>, second: List<KmTypeParameter>) =
        compareLists(context, first, second, CompareTypeParameterListsIndexLambda, compareTypeParameterListsParameterRef(this))

    fun compareTypeLists(context: Context, first: List<KmType>, second: List<KmType>) =
        compareLists(context, first, second, CompareTypeListsIndexLambda, compareTypeListsTypeRef(this))

    fun compareTypes(context: Context, first: KmType, second: KmType) {
        // Compared by equals, and reported through toString, e.g. "Class(name=kotlin/Int) vs
        // Class(name=kotlin/Long)".
        compareValues(context, "classifier", first.classifier, second.classifier)
        compareValues(context, "nullable", first.isNullable, second.isNullable)
        // A star projection has null variance and null type, so against a typed argument it
        // reports "variance: X vs null" and the type as missing.
        compareLists(context.next("arguments"), first.arguments, second.arguments, CompareTypesProjectionLambda) { c, a, b ->
            compareValues(c, "variance", a.variance, b.variance)
            compareNullable(c, "type", a.type, b.type, compareTypesTypeRef(this))
        }
        compareNullable(context, "abbreviatedType", first.abbreviatedType, second.abbreviatedType, compareTypesTypeRefSecond(this))
    }

    fun compareTypeParameters(context: Context, first: KmTypeParameter, second: KmTypeParameter) {
        compareValues(context, "name", first.name, second.name)
        compareValues(context, "variance", first.variance, second.variance)
        compareValues(context, "reified", first.isReified, second.isReified)
        // Bound mismatches are nested under "upperBounds", then the bound's label.
        compareTypeLists(context.next("upperBounds"), first.upperBounds, second.upperBounds)
    }

    fun compareValueParameters(context: Context, first: KmValueParameter, second: KmValueParameter) {
        compareValues(context, "name", first.name, second.name)
        compareValues(context, "declaresDefaultValue", first.declaresDefaultValue, second.declaresDefaultValue)
        compareTypes(context.next("type"), first.type, second.type)
    }

    fun compareProperties(context: Context, first: KmProperty, second: KmProperty) {
        compareValues(context, "visibility", first.visibility, second.visibility)
        compareValues(context, "modality", first.modality, second.modality)
        compareValues(context, "var", first.isVar, second.isVar)
        compareTypeParameterLists(context.next("typeParameters"), first.typeParameters, second.typeParameters)
        // A receiver type on only one side is reported as missing rather than compared.
        compareNullable(context, "receiverParameterType", first.receiverParameterType, second.receiverParameterType, comparePropertiesTypeRef(this))
        compareTypes(context.next("returnType"), first.returnType, second.returnType)
        compareNullable(context, "setterParameter", first.setterParameter, second.setterParameter, comparePropertiesValueParameterRef(this))
    }

    fun compareTypeAliases(context: Context, first: KmTypeAlias, second: KmTypeAlias) {
        compareValues(context, "visibility", first.visibility, second.visibility)
        compareTypeParameterLists(context.next("typeParameters"), first.typeParameters, second.typeParameters)
        // Called with a nested context so mismatches read "underlyingType > ..." and "expandedType
        // > ..." respectively.
        compareTypeAliasesTypeRef(this)(context.next("underlyingType"), first.underlyingType, second.underlyingType)
        compareTypeAliasesTypeRefSecond(this)(context.next("expandedType"), first.expandedType, second.expandedType)
    }

    private fun compareValues(context: Context, what: String, first: Any?, second: Any?) {
        // Uses ==, so two nulls count as equal and report nothing.
        if (first != second) context.report(what, "$first vs $second")
    }

    private fun <T : Any> compareNullable(context: Context, what: String, first: T?, second: T?, compare: (Context, T, T) -> Unit) {
        // Both present: recurse with the path extended by what. Exactly one present: report which
        // side lacks it. Both null: nothing is reported.
        if (first != null && second != null) compare(context.next(what), first, second)
        else if (first != null || second != null) context.report(what, "missing in ${if (first == null) "first" else "second"}")
    }

    private fun <T : Any> compareLists(context: Context, first: List<T>, second: List<T>, label: (Int, T) -> String, compare: (Context, T, T) -> Unit) {
        // Turns each list into a map keyed by label; if two entries of one list share a label,
        // associate keeps the later one and the earlier is never compared.
        val (firstByLabel, secondByLabel) = listOf(first, second).map { it.withIndex().associate { (index, entry) -> label(index, entry) to entry } }
        // The key union keeps first's order, then adds keys found only in second; e.g. lists of
        // sizes 1 and 2 keyed by index give "1: missing in first".
        for (key in firstByLabel.keys + secondByLabel.keys) compareNullable(context, key, firstByLabel[key], secondByLabel[key], compare)
    }
}
