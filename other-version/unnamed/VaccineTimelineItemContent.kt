/*
 * renderVaccineItem copies the three constructor values into locals, then builds a column and,
 * inside it, a row, each with the node setup sequence used in BreedRankCard. The row draws an
 * icon, a q9a.a call with 8f, the age stage text and the yb2.f control. After the row's
 * composer.S(), the column adds the vaccine name and the note, separated by q9a.a calls with 6f
 * and 4f. The control shows expanded, and its change callback is an AgeStageToggleAction
 * remembered through the composer, so onToggle receives item.ageStage. The final composer.S()
 * pairs with the column's composer.s().
 */
package unnamed

import com.norbelia.dog.data.VaccineScheduleItem

/**
 * Card content of one vaccine schedule entry: a header row with icon,
 * age stage and checkbox, followed by the vaccine name and the note.
 */
class VaccineTimelineItemContent : r95 {

    /** The VaccineScheduleItem. */
    private val item: VaccineScheduleItem

    /** State shown by the entry's checkbox. */
    private val expanded: Boolean

    /** Receives the entry's age stage when the checkbox changes. */
    private val onToggle: b95


    /**
     * All three fields are val, so showing another item or state needs a new instance.
     */
    constructor(item: VaccineScheduleItem, expanded: Boolean, onToggle: b95) {
        this.item = item
        this.expanded = expanded
        this.onToggle = onToggle
    }

    fun renderVaccineItem(scope: oj2, composer: k63, changed: Int) {
        // False only when bit 0x10 is set and 0x1 is clear, e.g. changed 0x10; changed 0x11
        // renders.
        if (composer.D(changed and 0x11 != 0x10, changed and 0x1)) {
            if (n63.j()) n63.m(
                1689092631,
                changed,
                -0x1,
                "com.norbelia.dog.ui.VaccineTimelineList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DogCareGuideScreen.kt:538)"
            )

            val modifier = qc7.a_4
            // The column takes p2a.h and o58.m with 16f; the children below start again from the
            // plain modifier.
            val columnModifier = o58.m(
                p2a.h(modifier, 0.0f, 1, null),
                wa4.i(16f)
            )
            val item = this.item
            val expanded = this.expanded
            val onToggle = this.onToggle
            val arrangement = vg1.a
            val verticalArrangement = arrangement.h()
            val alignments = vu0.a_4
            // Uses arrangement h() and alignment k(), as the name column in BreedRankCard does.
            val columnPolicy = lj2.a(verticalArrangement, alignments.k(), composer, 0)
            // Long.hashCode folds the key to an Int by XOR; e.g. 0x1_00000002 gives 3.
            val columnKeyHash = java.lang.Long.hashCode(j43.b(composer, 0))
            val columnLocals = composer.H()
            val columnMaterialized = j63.f(composer, columnModifier)
            val nodeOps = w53.u
            val columnFactory = nodeOps.k()

            // j43.d() runs when composer.v() is null, and setup then continues.
            if (composer.v() == null) {
                j43.d()
            }

            composer.s()

            // Both branches lead to the same fjb writes.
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
            // The row gets only p2a.h, without the column's o58.m with 16f.
            val rowModifier = p2a.h(modifier, 0.0f, 0x1, null)
            val verticalCenter = alignments.i()
            // 48 equals the 0x30 passed for the row in BreedRankCard, with the same
            // arrangement.g() and alignments.i().
            val rowPolicy = wb9.b(arrangement.g(), verticalCenter, composer, 48)
            val rowKeyHash = java.lang.Long.hashCode(j43.b(composer, 0))
            val rowLocals = composer.H()
            val rowMaterialized = j63.f(composer, rowModifier)
            val rowFactory = nodeOps.k()

            // The same null check as for the column, repeated for the row node.
            if (composer.v() == null) {
                j43.d()
            }

            composer.s()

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
            // Needed only by zb9.b for the age stage modifier.
            val rowScope = ac9.a
            val icon = o97.a(sq5.a_4.a())
            val theme = h27.a
            // The tint is the theme colour P(), the same one BreedRankCard uses for its badge.
            val iconTint = theme.a(composer, 6).P()
            oq5.d(icon, null, p2a.r(modifier, wa4.i(20f)), iconTint, composer, 432, 0)
            q9a.a(p2a.w(modifier, wa4.i(8f)), composer, 0x6)
            val ageStage = item.ageStage
            // The same zb9.b call with 1f and false as BreedRankCard's name column, built from
            // rowScope.
            val stageModifier = zb9.b(rowScope, modifier, 1f, false, 2, null)
            val stageBase = theme.e(composer, 6).C()
            val weights = l35.b
            val stageWeight = weights.a()
            // The age stage uses text style C(), colour H() and weight l35.b.a().
            x0b.h(
                ageStage,
                stageModifier,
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
                    stageBase,
                    theme.a(composer, 6).H(),
                    0L,
                    stageWeight,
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
                131068
            )
            // Uses or rather than ||, so composer.k(item) runs even when composer.U(onToggle) is
            // true.
            val invalid = composer.U(onToggle) or composer.k(item)
            var toggleAction = composer.f()

            // A new AgeStageToggleAction goes to composer.L when invalid is true or composer.f()
            // returned k63.a_4.a(); otherwise the stored one is reused across renders.
            if (invalid || toggleAction === k63.a_4.a()) {
                toggleAction = AgeStageToggleAction(onToggle, item)
                composer.L(toggleAction)
            }

            // expanded is the shown state; the cast needs the stored value to be a b95, which
            // AgeStageToggleAction is.
            yb2.f(expanded, toggleAction as b95, null, false, null, null, composer, 0, 0x3c)
            // Pairs with the row's composer.s(); the name and note after it belong to the column.
            composer.S()
            q9a.a(p2a.i(modifier, wa4.i(6f)), composer, 0x6)
            // vaccineName and note are read from item on each render.
            val vaccineName = item.vaccineName
            val nameBase = theme.e(composer, 6).c()
            val nameWeight = weights.d()
            // The name style is text style c(), colour H() and weight l35.b.d().
            x0b.h(
                vaccineName,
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
                    nameBase,
                    theme.a(composer, 6).H(),
                    0L,
                    nameWeight,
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
            )
            q9a.a(p2a.i(modifier, wa4.i(4f)), composer, 0x6)
            // The note uses text style e() and colour I(), like BreedRankCard's secondary name. It
            // also passes o3b.f(18) in a later slot, with mask 16646142 instead of 16777214.
            x0b.h(
                item.note,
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
                    o3b.f(18),
                    null,
                    null,
                    null,
                    0,
                    0,
                    null,
                    16646142,
                    null
                ),
                composer,
                0,
                0,
                131070
            )
            // Pairs with the column's composer.s().
            composer.S()

            if (n63.j()) n63.l()
        } else {
            composer.B()
        }
    }

    /**
     * p1 must be an oj2, p2 a k63 and p3 a Number; returns dib.a.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        renderVaccineItem(p1 as oj2, p2 as k63, (p3 as Number).toInt())
        return dib.a
    }
}
