/*
 * Lays out a breed rank card as a row. The row holds a tja.b surface showing RankNumberLabel, a
 * q9a.a call with 12f, a column with the breed's two names, a q9a.a call with 8f and a badge
 * surface showing ResourceTextLabel. renderBreedCard first copies the five constructor values into
 * locals, then runs one node setup sequence for the row and a second for the column. The two
 * composer.s() calls are matched in reverse by two composer.S() calls: the first comes after the
 * names, the second after the badge. BreedRankItemContent creates one instance per list entry,
 * with colours and a tier label chosen from the rank.
 */
package unnamed

import com.norbelia.dog.data.DogBreed

/**
 * Content of one rank card: the rank circle, the breed's primary and
 * secondary names and the intelligence tier badge, laid out in a row.
 */
class BreedRankCard : r95 {

    /** Rank circle background. */
    private val color: Long

    /** Rank number displayed inside the circle. */
    private val rank: Int

    /** Colour of the rank number text. */
    private val rankColor: Long

    /** Breed entry. */
    private val breed: DogBreed

    /** String resource id of the intelligence tier label. */
    private val labelRes: Int


    /**
     * All five fields are val, so an instance always draws the same card; showing other values
     * needs a new instance.
     */
    constructor(color: Long, rank: Int, rankColor: Long, breed: DogBreed, labelRes: Int) {
        this.color = color
        this.rank = rank
        this.rankColor = rankColor
        this.breed = breed
        this.labelRes = labelRes
    }

    fun renderBreedCard(scope: oj2, composer: k63, changed: Int) {
        // Masks 0x11 and is false only when 0x10 is set and 0x1 is clear, e.g. changed 0x10;
        // changed 0, 0x1 and 0x11 all render.
        if (composer.D(changed and 0x11 != 0x10, changed and 0x1)) {
            if (n63.j()) n63.m(
                -669990339,
                changed,
                -0x1,
                "com.norbelia.dog.ui.IntelligenceRankList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DogCareGuideScreen.kt:393)"
            )

            val modifier = qc7.a_4
            // Only the row gets p2a.h and the o58.m with 14f. The plain modifier reused below for
            // the circle, the q9a.a calls and the column carries neither.
            val rowModifier = o58.m(p2a.h(modifier, 0.0f, 1, null), wa4.i(14f))
            val alignments = vu0.a_4
            val verticalCenter = alignments.i()
            val circleColor = this.color
            val rank = this.rank
            val rankColor = this.rankColor
            val breed = this.breed
            val labelRes = this.labelRes
            val arrangement = vg1.a
            val rowPolicy = wb9.b(arrangement.g(), verticalCenter, composer, 0x30)
            // Folded to an Int by XOR of its two 32-bit halves; e.g. 0x1_00000002 gives 3.
            val rowKeyHash = java.lang.Long.hashCode(j43.b(composer, 0))
            val rowLocals = composer.H()
            val rowMaterialized = j63.f(composer, rowModifier)
            val nodeOps = w53.u
            val rowFactory = nodeOps.k()

            // If composer.v() is null, j43.d() runs and row setup still continues.
            if (composer.v() == null) {
                j43.d()
            }

            composer.s()

            // Either path is followed by the same fjb writes below.
            if (composer.n()) {
                composer.l(rowFactory)
            } else {
                composer.J()
            }

            // Apply measure policy, locals, key hash and modifier to the row node.
            val rowUpdater = fjb.b(composer)
            fjb.e(rowUpdater, rowPolicy, nodeOps.m())
            fjb.e(rowUpdater, rowLocals, nodeOps.o())
            fjb.e(rowUpdater, rowKeyHash, nodeOps.l())
            fjb.d(rowUpdater, nodeOps.j())
            fjb.e(rowUpdater, rowMaterialized, nodeOps.n())
            // Used only by zb9.b when building the column modifier.
            val rowScope = ac9.a
            val circleShape = lb9.f()
            // The content lambda is keyed 1049603516 through om2.d, the same number
            // RankNumberLabel passes to n63.m; the size comes from p2a.r with 34f.
            tja.b(
                p2a.r(modifier, wa4.i(34f)),
                circleShape,
                circleColor,
                0L,
                0f,
                0f,
                null,
                om2.d(
                    1049603516,
                    true,
                    RankNumberLabel(rank, rankColor),
                    composer,
                    54
                ),
                composer,
                12582918,
                120
            )
            // Placed between the circle and the column; it uses the plain modifier with p2a.w and
            // 12f.
            q9a.a(p2a.w(modifier, wa4.i(12f)), composer, 0x6)
            // Starts from the plain modifier, not rowModifier, and applies zb9.b with rowScope, 1f
            // and false.
            val columnModifier = zb9.b(rowScope, modifier, 1f, false, 0x2, null)
            // The column uses arrangement.h() and alignments.k(), where the row used
            // arrangement.g() and alignments.i().
            val columnPolicy = lj2.a(arrangement.h(), alignments.k(), composer, 0)
            val columnKeyHash = java.lang.Long.hashCode(j43.b(composer, 0))
            val columnLocals = composer.H()
            val columnMaterialized = j63.f(composer, columnModifier)
            val columnFactory = nodeOps.k()

            if (composer.v() == null) {
                j43.d()
            }

            composer.s()

            if (composer.n()) {
                composer.l(columnFactory)
            } else {
                composer.J()
            }

            // Apply measure policy, locals, key hash and modifier to the column node.
            val columnUpdater = fjb.b(composer)
            fjb.e(columnUpdater, columnPolicy, nodeOps.m())
            fjb.e(columnUpdater, columnLocals, nodeOps.o())
            fjb.e(columnUpdater, columnKeyHash, nodeOps.l())
            fjb.d(columnUpdater, nodeOps.j())
            fjb.e(columnUpdater, columnMaterialized, nodeOps.n())
            // primaryName() and, later, secondaryName() are called on each render rather than
            // stored.
            val primaryName = breed.primaryName()
            val theme = h27.a
            val primaryBase = theme.e(composer, 6).a()
            val primaryWeight = l35.b.a()
            // The primary name style combines theme text style a(), theme colour H() and weight
            // l35.b.a().
            val primaryStyle = b3b.c(
                primaryBase,
                theme.a(composer, 6).H(),
                0L,
                primaryWeight,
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
            )
            // c2b.a.b() goes into the same slot of both name texts, and each of them has 1 two
            // slots later.
            val overflow = c2b.a
            x0b.h(
                primaryName,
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
                overflow.b(),
                false,
                1,
                0,
                null,
                primaryStyle,
                composer,
                0,
                24960,
                110590
            )
            // The secondary name uses text style e(), colour I() and no weight; its other
            // arguments match the primary name's.
            val secondaryName = breed.secondaryName()
            val secondaryStyle = b3b.c(
                theme.e(composer, 6).e(),
                theme.a(composer, 6).I(),
                0L,
                null,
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
                16777214,
                null
            )
            x0b.h(
                secondaryName,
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
                overflow.b(),
                false,
                1,
                0,
                null,
                secondaryStyle,
                composer,
                0,
                24960,
                110590
            )
            // Pairs with the column's composer.s(). The names stay before it, and the next q9a.a
            // call and the badge come after it.
            composer.S()
            q9a.a(p2a.w(modifier, wa4.i(8f)), composer, 0x6)
            // Calls pg2.p with 0.12f over theme colour P(); BreedRankItemContent calls pg2.p with
            // 0.45f on the rank colour for its border.
            val badgeColor = pg2.p(theme.a(composer, 0x6).P(), 0.12f, 0.0f, 0.0f, 0.0f, 14, null)
            // The badge passes null as its modifier, a shape from lb9.c with 8f, and content keyed
            // -314046797, the number ResourceTextLabel passes to n63.m.
            tja.b(
                null,
                lb9.c(wa4.i(8f)),
                badgeColor,
                0L,
                0f,
                0f,
                null,
                om2.d(
                    -314046797,
                    true,
                    ResourceTextLabel(labelRes),
                    composer,
                    54
                ),
                composer,
                12582912,
                121
            )
            // Pairs with the row's composer.s() and comes after the badge.
            composer.S()

            if (n63.j()) n63.l()
        } else {
            composer.B()
        }
    }

    /**
     * p1 must be an oj2, p2 a k63 and p3 a Number, or a ClassCastException is thrown.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        renderBreedCard(p1 as oj2, p2 as k63, (p3 as Number).toInt());
        return dib.a
    }
}
