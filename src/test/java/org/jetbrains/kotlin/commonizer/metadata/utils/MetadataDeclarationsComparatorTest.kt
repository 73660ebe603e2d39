/*
 * Tests the comparator on pairs of metadata declarations, read from the compiled Metadata
 * annotations of two nested classes or assembled by hand. Every test goes through
 * assertMismatches, which first checks that a value compared with itself reports nothing. It then
 * checks that comparing it with the second value yields exactly the expected lines, in order. The
 * expected strings thus pin down both the path format and the order in which attributes are
 * visited.
 */
package org.jetbrains.kotlin.commonizer.metadata.utils

import kotlinx.metadata.*
import kotlinx.metadata.KmVariance.*
import kotlinx.metadata.jvm.KotlinClassMetadata
import kotlin.test.Test
import kotlin.test.assertEquals

class MetadataDeclarationsComparatorTest {
    /**
     * Before and After differ in id's type, name's mutability and name's nullability, giving the
     * three lines the propertyLists test expects.
     */
    class Before(val id: Int, val name: String)
    class After(val id: Long, var name: String?)

    /**
     * Reads the class's own Metadata annotation strictly; the cast throws if that metadata is not
     * of the class kind.
     */
    private fun properties(c: Class<*>) =
        (KotlinClassMetadata.readStrict(c.getAnnotation(Metadata::class.java)) as KotlinClassMetadata.Class).kmClass.properties

    /**
     * The string becomes the classifier name as is; the projections are appended in the given
     * order.
     */
    private fun type(name: String, vararg arguments: KmTypeProjection) =
        KmType().apply { classifier = KmClassifier.Class(name); this.arguments += arguments }

    private fun <T> assertMismatches(compare: MetadataDeclarationsComparator.(MetadataDeclarationsComparator.Context, T, T) -> Unit, first: T, second: T, vararg expected: String) {
        // A new root Context and comparator for each call, so the two assertions never share
        // mismatches.
        fun mismatches(other: T) = MetadataDeclarationsComparator.Context().also { MetadataDeclarationsComparator().compare(it, first, other) }.mismatches
        assertEquals(emptyList(), mismatches(first))
        assertEquals(expected.toList(), mismatches(second))
    }

    /**
     * Expected order follows compareProperties, which checks var before returnType, so name's two
     * lines appear in that order.
     */
    @Test
    fun propertyLists() = assertMismatches(
        MetadataDeclarationsComparator::comparePropertyLists, properties(Before::class.java), properties(After::class.java),
        "id > returnType > classifier: Class(name=kotlin/Int) vs Class(name=kotlin/Long)",
        "name > var: false vs true",
        "name > returnType > nullable: false vs true",
    )

    @Test
    fun typeAliasLists() = assertMismatches(
        MetadataDeclarationsComparator::compareTypeAliasLists,
        listOf(KmTypeAlias("Id").apply { underlyingType = type("A"); expandedType = type("A") }),
        listOf(KmTypeAlias("Id").apply { underlyingType = type("A"); expandedType = type("B") }),
        "Id > expandedType > classifier: Class(name=A) vs Class(name=B)",
    )

    /**
     * The nested type's nullability difference surfaces under the argument's path as "arguments >
     * 0 > type > nullable".
     */
    @Test
    fun typesWithArguments() = assertMismatches(
        MetadataDeclarationsComparator::compareTypes,
        type("M", KmTypeProjection(OUT, type("A"))),
        type("M", KmTypeProjection(IN, type("A").apply { isNullable = true })),
        "arguments > 0 > variance: OUT vs IN", "arguments > 0 > type > nullable: false vs true",
    )

    /**
     * Name and index match, so only variance, reified and the single bound are reported.
     */
    @Test
    fun typeParametersWithUpperBounds() = assertMismatches(
        MetadataDeclarationsComparator::compareTypeParameters,
        KmTypeParameter("T", 0, INVARIANT).apply { upperBounds += type("A") },
        KmTypeParameter("T", 0, OUT).apply { isReified = true; upperBounds += type("B") },
        "variance: INVARIANT vs OUT", "reified: false vs true", "upperBounds > 0 > classifier: Class(name=A) vs Class(name=B)",
    )

    /**
     * The types are equal, so only the name and the default-value flag differ.
     */
    @Test
    fun valueParameters() = assertMismatches(
        MetadataDeclarationsComparator::compareValueParameters,
        KmValueParameter("x").apply { type = type("A") },
        KmValueParameter("y").apply { type = type("A"); declaresDefaultValue = true },
        "name: x vs y", "declaresDefaultValue: false vs true",
    )

    @Test
    fun oneSidedEntriesNullsAndStarProjections() {
        // The same instance is used on both sides, so any mismatch comes only from the extra
        // entries.
        val typed = type("L", KmTypeProjection(INVARIANT, type("A")))
        // The second list has an extra entry at index 1, reported as missing in the first.
        assertMismatches(MetadataDeclarationsComparator::compareTypeLists, listOf(typed), listOf(typed, typed), "1: missing in first")
        // STAR gives null variance and no type; abbreviatedType is set only on the second side.
        assertMismatches(
            MetadataDeclarationsComparator::compareTypes, typed, type("L", KmTypeProjection.STAR).apply { abbreviatedType = typed },
            "arguments > 0 > variance: INVARIANT vs null", "arguments > 0 > type: missing in second", "abbreviatedType: missing in first",
        )
    }
}
