/*
 * Draws the text "#rank" in color inside one layout node; invoke casts the composer and flags and
 * calls renderRankNumber. That method passes vu0.a_4.e() to xx1.h, opens or reuses a node through
 * the composer and writes the policy, locals, key hash and modifier into it through fjb. Only
 * after that does it emit the text with x0b.h. The text call sits between composer.s() and
 * composer.S(), and the other node-building renders here keep the same order.
 */
package unnamed

/**
 * Composable content that shows the centred "#rank" text inside the
 * rank circle.
 */
class RankNumberLabel : p95 {

    /** The displayed rank number. */
    private val rank: Int

    /** Text colour of the rank number. */
    private val color: Long


    constructor(rank: Int, color: Long) {
        this.rank = rank
        this.color = color
    }

    fun renderRankNumber(composer: k63, changed: Int) {
        // False only when the low two bits of changed are exactly 0x2; e.g. changed 2 takes the
        // composer.B() branch, while 0, 1 or 3 render.
        if (composer.D(changed and 0x3 != 0x2, changed and 0x1)) {
            if (n63.j()) n63.m(
                1049603516,
                changed,
                -0x1,
                "com.norbelia.dog.ui.IntelligenceRankList.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DogCareGuideScreen.kt:404)"
            )

            val alignment = vu0.a_4.e()
            val rank = this.rank;
            val textColor = this.color;
            val modifier = qc7.a_4
            val measurePolicy = xx1.h(alignment, false)
            val keyHash = j43.b(composer, 0)
            // Long.hashCode XORs the high and low 32 bits; e.g. 0x1_00000002 gives 3.
            val compositeKeyHash = java.lang.Long.hashCode(keyHash)
            val localMap = composer.H()
            val materialized = j63.f(composer, modifier)
            val nodeOps = w53.u
            val factory = nodeOps.k()

            // When composer.v() returns null, j43.d() is called and setup continues without
            // returning.
            if (composer.v() == null) {
                j43.d()
            }

            composer.s()

            // composer.n() picks between composer.l(factory) and composer.J(); the fjb writes
            // below run on both paths.
            if (composer.n()) {
                composer.l(factory)
            } else {
                composer.J()
            }

            // Apply measure policy, locals, key hash and modifier to the new node.
            val updater = fjb.b(composer)
            fjb.e(updater, measurePolicy, nodeOps.m())
            fjb.e(updater, localMap, nodeOps.o())
            fjb.e(updater, compositeKeyHash, nodeOps.l())
            fjb.d(updater, nodeOps.j())
            fjb.e(updater, materialized, nodeOps.n())
            val baseStyle = h27.a.e(composer, 0x6).w();
            // Plain concatenation: rank 7 shows "#7", rank 0 shows "#0" and -1 shows "#-1".
            val label = "#" + rank;
            x0b.h(
                label,
                null,
                0L,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                b3b.c(
                    baseStyle,
                    textColor,
                    0L,
                    l35.b.a(),
                    null,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0,
                    0,
                    0L,
                    null,
                    null,
                    null,
                    0,
                    0,
                    null,
                    16777210,
                    null
                ),
                composer,
                0,
                0,
                131070
            );
            composer.S();

            if (n63.j()) n63.l()
        } else {
            composer.B()
        }
    }

    /**
     * Wrong argument types throw ClassCastException; otherwise the result is dib.a.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderRankNumber(p1 as k63, (p2 as Number).toInt());
        return dib.a
    }
}
