/*
 * Unit tests of the shared breed repository. Search matches English names regardless of case and
 * surrounding spaces, and matches a name in Chinese characters. It applies a size filter together
 * with the query, and returns every breed for an empty query with no size. The intelligence list
 * runs in ascending rank and the popular list has ten entries.
 */
package com.norbelia.dog.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DogBreedRepositoryTest {
    private val repository = DogBreedRepository.INSTANCE

    @Test
    fun searchByEnglishOrChineseName() {
        // The padded upper-case query still yields exactly beagle, so search must trim the query
        // and ignore case.
        val beagle = repository.searchBreeds("  BEAGLE ", null)
        assertEquals(listOf("beagle"), beagle.map { it.id })
        val corgis = repository.searchBreeds("柯基", null).map { it.id }
        assertEquals(listOf("cardigan_welsh_corgi", "pembroke_welsh_corgi"), corgis)
    }

    @Test
    fun searchBySizeAndQueryTogether() {
        val giants = repository.searchBreeds("", DogSize.GIANT)
        assertTrue(giants.isNotEmpty())
        assertTrue(giants.all { it.size == DogSize.GIANT })
        assertEquals(repository.allBreeds.count { it.size == DogSize.GIANT }, giants.size)
        assertTrue(repository.searchBreeds("beagle", DogSize.GIANT).isEmpty())
        assertEquals(repository.allBreeds.size, repository.searchBreeds("", null).size)
    }

    @Test
    fun rankingAndPopularListsFollowTheirRules() {
        val ranks = repository.topIntelligentBreeds.map { it.intelligenceRank }
        assertEquals(ranks.sorted(), ranks)
        assertEquals("border_collie", repository.topIntelligentBreeds.first().id)
        assertEquals("golden_retriever", repository.popularBreeds.first().id)
        assertEquals(10, repository.popularBreeds.size)
    }
}
