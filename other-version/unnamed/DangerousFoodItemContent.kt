/*
 * Draws one entry of a lazy list of dangerous foods. invoke casts its four arguments and calls
 * renderItem, which merges change bits for scope and index and then either draws FoodDangerCard
 * for foods[i] or runs composer.B().
 */
package unnamed

import com.norbelia.dog.data.DangerousFood

/**
 * Lazy list item content that renders the card of one [DangerousFood].
 */
class DangerousFoodItemContent(private val foods: List<DangerousFood>) : s95 {


    fun renderItem(scope: wj6, i: Int, composer: k63, changedFlags: Int) {
        var changed = changedFlags

        // Only when bits 0x6 are unset is composer.U(scope) asked, which adds 0x4 or 0x2; e.g.
        // flags 0 become 0x2 or 0x4.
        if (changedFlags and 0x6 == 0) {
            changed = changed or if (composer.U(scope)) 0x4 else 0x2
        }

        // The index is handled the same way through bits 0x30, which adds 0x20 or 0x10.
        if (changedFlags and 0x30 == 0) {
            changed = changed or if (composer.h(i)) 0x20 else 0x10
        }

        // The first argument is false only when the bits under 0x93 are exactly 0x92; e.g. changed
        // 0x92 gives false and 0x94 gives true.
        if (composer.D(changed and 0x93 != 0x92, changed and 0x1)) {
            if (n63.j()) n63.m(
                802480018,
                changed,
                -0x1,
                "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
            )

            val food = foods.get(i)
            composer.V(-1631548639)
            FoodDangerCard(food, composer, DangerousFood.`$stable`)
            composer.K()

            if (n63.j()) n63.l()
        } else {
            composer.B()
        }
    }


    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        renderItem(p1 as wj6, (p2 as Number).toInt(), p3 as k63, (p4 as Number).toInt());
        return dib.a

    }
}
