/*
 * Draws the string resource textRes as a single x0b.h text; BreedRankCard uses it as the content
 * of its tier badge. Unlike RankNumberLabel, it opens no layout node of its own, so its padding
 * modifier goes straight to the text.
 */
package unnamed

/**
 * Composable content that shows a string resource as a padded,
 * single-line label.
 */
class ResourceTextLabel : p95 {

    /** String resource id of the label text. */
    private val textRes: Int


    constructor(textRes: Int) {
        this.textRes = textRes
    }

    fun renderBreedLabel(composer: k63, changed: Int) {
        // Same check as RankNumberLabel: when the low bits are exactly 0x2, composer.B() runs.
        if (composer.D(changed and 0x3 != 0x2, changed and 0x1)) {
            if (n63.j()) n63.m(
                -314046797,
                changed,
                -0x1,
                "com.norbelia.dog.ui.IntelligenceRankList.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DogCareGuideScreen.kt:443)"
            )

            // rfa.a is called with textRes on every render; only the id is stored, not the text.
            val text = rfa.a(this.textRes, composer, 0)
            val padding = o58.n(qc7.a_4, wa4.i(8f), wa4.i(4f))
            val theme = h27.a
            // Compared with RankNumberLabel, the fifteenth slot gets 1 instead of 0, the colour
            // comes from the theme's H() and the weight from l35.b.d().
            x0b.h(
                text,
                padding,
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
                1,
                0,
                null,
                b3b.c(
                    theme.e(composer, 0x6).w(),
                    theme.a(composer, 0x6).H(),
                    0L,
                    l35.b.d(),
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
                0x30,
                0x6000,
                114684
            );

            if (n63.j()) n63.l()
        } else {
            composer.B()
        }
    }

    /**
     * Casts p1 to k63 and p2 to Number, then returns dib.a.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderBreedLabel(p1 as k63, (p2 as Number).toInt());
        return dib.a
    }
}
