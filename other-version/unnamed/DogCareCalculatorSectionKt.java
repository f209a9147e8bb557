/*
 * Builds a calculator view with two items: one turns a weight, a life stage and an activity level
 * into daily food, energy and water figures, and one turns an age value and a dog size into a
 * human-age number and a stage label. DogCareCalculatorSection creates the five input holders,
 * computes the figures, and hands everything through callBuildCalculator to buildCalculator, which
 * adds the two items. Nested content travels as lambdas that go through the public call* forwards
 * into private render methods. Option clicks and slider changes write back into the same holders
 * through the set* helpers, and DogCareCalculatorSection reads those holders again to compute the
 * figures.
 */
package unnamed;

import com.norbelia.dog.data.DogSize;

import java.util.Arrays;
import java.util.Locale;

/**
 * Holds only static methods. The private ones do the work, and the public call*, restart* and
 * *Default ones forward to them so that each lambda body below is a single call.
 */
public abstract class DogCareCalculatorSectionKt {
    /**
     * Writes the chosen size into the holder that getSize reads. DogCareCalculatorSection feeds
     * that size's ordinal into inputsChanged and uses the size to pick the age offset.
     */
    private static final void setSize(di7 state, DogSize size) {
        state.setValue(size);
    }

    /**
     * Adds the two items in a fixed order: nutrition first, then age. The ints and the double are
     * copied into the lambdas when they are built, so new figures reach them only when
     * DogCareCalculatorSection builds a new content lambda. The holder objects are shared, and the
     * render methods read them when they run.
     */
    private static final dib buildCalculator(tg7 weight, di7 lifeStage, di7 activity, int dailyCalories,
            int dailyEnergy, int dailyWater, double rer, tg7 weightSlider, di7 currentSize, int adultDays,
            int seniorDays, co6 scope) {
        // The key given to om2.b here, 2087461120, is the same key renderCalculatorColumn passes
        // to n63.m. The second item's key, 189266167, likewise matches renderWeightCell.
        co6.f(scope, null, null,
                om2.b(2087461120, true,
                (r95) (given0, given1, given2) -> callRenderCalculatorColumn(weight, lifeStage, activity, dailyCalories,
                dailyEnergy, dailyWater, rer, (wj6) given0, (k63) given1, (Integer) given2)), 3, null);
        co6.f(scope, null, null,
                om2.b(189266167, true,
                (r95) (given0, given1, given2) -> callRenderWeightCell(weightSlider, currentSize, adultDays, seniorDays,
                (wj6) given0, (k63) given1, (Integer) given2)), 3, null);
        return dib.a;
    }

    /**
     * Wraps the nutrition content in an h82.d container. It gets full width from p2a.h, an 18-unit
     * shape from lb9.c, a color from the theme's Y() slot and a 2-unit value from cardDefaults.c.
     * The inner lambda, keyed 1042315378, forwards the same seven inputs plus the inner scope to
     * renderResults.
     */
    private static final dib renderCalculatorColumn(tg7 weight, di7 lifeStage, di7 activity, int dailyCalories,
            int dailyEnergy, int dailyWater, double rer, wj6 itemScope, k63 composer, int changed) {
        // The first argument to composer.D is false only when changed & 0x11 equals exactly 16.
        // For example, changed 16 or 18 skips the body and calls composer.B(), while changed 17
        // gives 17 and runs the body. The three-argument lambdas in this class use this test, and
        // the two-argument ones test changed & 3 against 2.
        if (composer.D((changed & 0x11) != 16, changed & 1)) {
            // n63.m and n63.l are called only when n63.j() is true, and they bracket the body with
            // this method's own key.
            if (n63.j()) {
                n63.m(2087461120, changed, -1,
                        "com.norbelia.dog.ui.DogCareCalculatorSection.<anonymous>.<anonymous>.<anonymous> (DogCareCalculatorSection.kt:92)");
            }
            qc7 cardModifier = p2a.h(qc7.a_4, 0.0F, 1, null);
            kb9 cardShape = lb9.c(wa4.i(18.0F));
            c82 cardDefaults = c82.a;
            h82.d(cardModifier, cardShape, cardDefaults.b(h27.a.a(composer, 6).Y(), 0L, 0L, 0L, composer, 24576, 14),
                    cardDefaults.c(wa4.i(2.0F), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, 1572870, 62), null,
                    om2.d(1042315378, true,
                    (r95) (given0, given1, given2) -> callRenderResults(weight, lifeStage, activity, dailyCalories,
                    dailyEnergy, dailyWater, rer, (oj2) given0, (k63) given1, (Integer) given2), composer, 54),
                    composer, 196614, 16);
            if (n63.j()) {
                n63.l();
            }
        } else {
            composer.B();
        }
        return dib.a;
    }

    /**
     * Lays out the nutrition content as one outer column with 12-unit spacing and 16-unit padding.
     * Inside it, in order, come a header row with an icon and title, a weight column holding a
     * label/value row and a change control, the life-stage label and its option flow, the activity
     * label and a row of options, and a bordered summary surface. Only the weight and the chosen
     * options are edited here; the figures arrive already computed from DogCareCalculatorSection.
     */
    private static final dib renderResults(tg7 weight, di7 lifeStage, di7 activity, int dailyCalories,
            int dailyEnergy, int dailyWater, double rer, oj2 cardScope, k63 composer, int changed) {
        if (composer.D((changed & 0x11) != 16, changed & 1)) {
            if (n63.j()) {
                n63.m(1042315378, changed, -1,
                        "com.norbelia.dog.ui.DogCareCalculatorSection.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DogCareCalculatorSection.kt:98)");
            }
            qc7.a modifierCompanion = qc7.a_4;
            qc7 columnModifier = o58.m(p2a.h(modifierCompanion, 0.0F, 1, null), wa4.i(16.0F));
            vg1 arrangement = vg1.a;
            vg1.f columnSpacing = arrangement.o(wa4.i(12.0F));
            vu0.a alignment = vu0.a_4;
            t37 columnPolicy = lj2.a(columnSpacing, alignment.k(), composer, 6);
            // Every layout node in this class follows one sequence. It builds a policy, reads a
            // key hash from j43.b and locals from composer.H(), and passes the modifier through
            // j63.f. It then calls composer.s(), and either composer.l with the factory or
            // composer.J() depending on composer.n(). Last come five fjb calls in the order
            // policy, locals, key hash, j(), modifier. New nodes should follow the same sequence.
            int columnKeyHash = Long.hashCode(j43.b(composer, 0));
            p73 columnLocals = composer.H();
            qc7 columnMaterialized = j63.f(composer, columnModifier);
            w53.a uiNode = w53.u;
            z85 columnFactory = uiNode.k();
            if (composer.v() == null) {
                j43.d();
            }
            // Each composer.s() in this method is matched by a later composer.S(). The matching
            // pairs are: header row with the S() after the title, weight row with the S() after
            // the value text, weight column with the S() after the change control, activity row
            // with the S() after K(), and outer column with the last S().
            composer.s();
            if (composer.n()) {
                composer.l(columnFactory);
            } else {
                composer.J();
            }
            k63 columnUpdater = fjb.b(composer);
            fjb.e(columnUpdater, columnPolicy, uiNode.m());
            fjb.e(columnUpdater, columnLocals, uiNode.o());
            fjb.e(columnUpdater, columnKeyHash, uiNode.l());
            fjb.d(columnUpdater, uiNode.j());
            fjb.e(columnUpdater, columnMaterialized, uiNode.n());
            pj2 columnScope = pj2.a;
            vu0.c centerVertically = alignment.i();
            // The header row uses arrangement.g() with vertical centering from alignment.i(), and
            // passes flag 48 where the outer column passed 6.
            t37 headerPolicy = wb9.b(arrangement.g(), centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(j43.b(composer, 0));
            p73 headerLocals = composer.H();
            qc7 headerMaterialized = j63.f(composer, modifierCompanion);
            z85 headerFactory = uiNode.k();
            if (composer.v() == null) {
                j43.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(headerFactory);
            } else {
                composer.J();
            }
            k63 headerUpdater = fjb.b(composer);
            fjb.e(headerUpdater, headerPolicy, uiNode.m());
            fjb.e(headerUpdater, headerLocals, uiNode.o());
            fjb.e(headerUpdater, headerKeyHash, uiNode.l());
            fjb.d(headerUpdater, uiNode.j());
            fjb.e(headerUpdater, headerMaterialized, uiNode.n());
            ac9 rowScope = ac9.a;
            // The icon from f89.a is tinted with the theme's P() color and sized 22 units. The q9a
            // spacer that follows puts 8 units between the icon and the title.
            is5 icon = f89.a(sq5.a_4.a());
            h27 theme = h27.a;
            long iconTint = theme.a(composer, 6).P();
            oq5.d(icon, null, p2a.r(modifierCompanion, wa4.i(22.0F)), iconTint, composer, 432, 0);
            q9a.a(p2a.w(modifierCompanion, wa4.i(8.0F)), composer, 6);
            // The title text comes from StringRes.calorieTitle. Its style is the theme's A() text
            // style, overridden with the H() color and the weight from fontWeights.a().
            String title = rfa.a(StringRes.calorieTitle, composer, 0);
            b3b titleStyle = theme.e(composer, 6).A();
            l35.a fontWeights = l35.b;
            l35 titleWeight = fontWeights.a();
            x0b.h(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    b3b.c(titleStyle, theme.a(composer, 6).H(), 0L, titleWeight, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777210, null),
                    composer, 0, 0, 131070);
            composer.S();
            // The weight column uses arrangement.h() and flag 0. It holds a full-width row built
            // with arrangement.f(), alignment.i() and flag 54, which places the label and the
            // current value on one line.
            t37 weightColumnPolicy = lj2.a(arrangement.h(), alignment.k(), composer, 0);
            int weightColumnKeyHash = Long.hashCode(j43.b(composer, 0));
            p73 weightColumnLocals = composer.H();
            qc7 weightColumnMaterialized = j63.f(composer, modifierCompanion);
            z85 weightColumnFactory = uiNode.k();
            if (composer.v() == null) {
                j43.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(weightColumnFactory);
            } else {
                composer.J();
            }
            k63 weightColumnUpdater = fjb.b(composer);
            fjb.e(weightColumnUpdater, weightColumnPolicy, uiNode.m());
            fjb.e(weightColumnUpdater, weightColumnLocals, uiNode.o());
            fjb.e(weightColumnUpdater, weightColumnKeyHash, uiNode.l());
            fjb.d(weightColumnUpdater, uiNode.j());
            fjb.e(weightColumnUpdater, weightColumnMaterialized, uiNode.n());
            qc7 weightRowModifier = p2a.h(modifierCompanion, 0.0F, 1, null);
            t37 weightRowPolicy = wb9.b(arrangement.f(), alignment.i(), composer, 54);
            int weightRowKeyHash = Long.hashCode(j43.b(composer, 0));
            p73 weightRowLocals = composer.H();
            qc7 weightRowMaterialized = j63.f(composer, weightRowModifier);
            z85 weightRowFactory = uiNode.k();
            if (composer.v() == null) {
                j43.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(weightRowFactory);
            } else {
                composer.J();
            }
            k63 weightRowUpdater = fjb.b(composer);
            fjb.e(weightRowUpdater, weightRowPolicy, uiNode.m());
            fjb.e(weightRowUpdater, weightRowLocals, uiNode.o());
            fjb.e(weightRowUpdater, weightRowKeyHash, uiNode.l());
            fjb.d(weightRowUpdater, uiNode.j());
            fjb.e(weightRowUpdater, weightRowMaterialized, uiNode.n());
            x0b.h(rfa.a(StringRes.weightLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null,
                    b3b.c(theme.e(composer, 6).s(), theme.a(composer, 6).I(), 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null),
                    composer, 0, 0, 131070);
            mfa stringCompanion = mfa.a;
            // Locale.US fixes the decimal point, so a weight of 12.5 shows as "12.5 kg" on any
            // device locale. Arrays.copyOf with length 1 passes the same single argument on as the
            // varargs array.
            String weightText = String.format(Locale.US, "%.1f kg",
                    Arrays.copyOf(new Object[]{Float.valueOf(getWeight(weight))}, 1));
            b3b weightStyle = theme.e(composer, 6).A();
            l35 weightFontWeight = fontWeights.a();
            x0b.h(weightText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    b3b.c(weightStyle, theme.a(composer, 6).P(), 0L, weightFontWeight, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777210, null),
                    composer, 0, 0, 131070);
            composer.S();
            // The slider shows the same holder value that DogCareCalculatorSection uses to compute
            // rerValue and dailyWater.
            float currentWeight = getWeight(weight);
            Object onWeightChange = composer.f();
            // The change lambda is built and passed to composer.L only when composer.f() returns
            // the companion's a(); otherwise the object already returned is used. It captures only
            // the weight holder.
            if (onWeightChange == k63.a_4.a()) {
                onWeightChange = (b95) given0 -> callOnWeightChange(weight, (Float) given0);
                composer.L(onWeightChange);
            }
            // i4a.h receives the current weight, the callback and c09.b(1.0F, 60.0F). The callback
            // goes through callOnWeightChange into onWeightChange, which stores a half-step value
            // back into the holder.
            i4a.h(currentWeight, (b95) onWeightChange, null, false, c09.b(1.0F, 60.0F), 0, null, null, null, composer,
                    48, 492);
            composer.S();
            x0b.h(rfa.a(StringRes.lifeStageLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null,
                    b3b.c(theme.e(composer, 6).s(), theme.a(composer, 6).I(), 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null),
                    composer, 0, 0, 131070);
            // The life-stage options go into an az4.h flow with 8-unit and 4-unit arrangements.
            // Its content lambda is keyed -1409129331, the key renderLifeStageOptions uses, and
            // captures only the lifeStage holder.
            az4.h(p2a.h(modifierCompanion, 0.0F, 1, null), arrangement.o(wa4.i(8.0F)), arrangement.o(wa4.i(4.0F)),
                    null, 0, 0,
                    om2.d(-1409129331, true,
                    (r95) (given0, given1, given2) -> callRenderLifeStageOptions(lifeStage, (mz4) given0,
                    (k63) given1, (Integer) given2), composer, 54), composer, 1573302, 56);
            x0b.h(rfa.a(StringRes.activityLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null,
                    b3b.c(theme.e(composer, 6).s(), theme.a(composer, 6).I(), 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null),
                    composer, 0, 0, 131070);
            qc7 activityRowModifier = p2a.h(modifierCompanion, 0.0F, 1, null);
            // The activity row spaces its options 8 units apart and aligns them with
            // alignment.l().
            t37 activityRowPolicy = wb9.b(arrangement.o(wa4.i(8.0F)), alignment.l(), composer, 6);
            int activityRowKeyHash = Long.hashCode(j43.b(composer, 0));
            p73 activityRowLocals = composer.H();
            qc7 activityRowMaterialized = j63.f(composer, activityRowModifier);
            z85 activityRowFactory = uiNode.k();
            if (composer.v() == null) {
                j43.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(activityRowFactory);
            } else {
                composer.J();
            }
            k63 activityRowUpdater = fjb.b(composer);
            fjb.e(activityRowUpdater, activityRowPolicy, uiNode.m());
            fjb.e(activityRowUpdater, activityRowLocals, uiNode.o());
            fjb.e(activityRowUpdater, activityRowKeyHash, uiNode.l());
            fjb.d(activityRowUpdater, uiNode.j());
            fjb.e(activityRowUpdater, activityRowMaterialized, uiNode.n());
            // composer.V(-917341561) and the composer.K() right after the loop bracket the
            // per-level options. Keep the two calls together if the loop changes.
            composer.V(-917341561);
            // Adds one option per ActivityLevel entry, in entry order. An option is selected when
            // it is the same constant as the holder's current value; identity comparison is enough
            // because enum constants are singletons.
            for (ActivityLevel level : (Iterable<ActivityLevel>) ActivityLevel.getEntries()) {
                boolean selected = getActivity(activity) == level;
                // Each option gets the same 1.0F value from zb9.b, as the three metric cells in
                // renderSummary do.
                qc7 chipModifier = zb9.b(rowScope, qc7.a_4, 1.0F, false, 2, null);
                // composer.h(level.ordinal()) runs before composer.f() on every iteration, so both
                // calls happen even when a new lambda is built. The click lambda is rebuilt when h
                // returns true or when f returns the companion's a().
                boolean levelChanged = composer.h(level.ordinal());
                Object onClick = composer.f();
                if (levelChanged || onClick == k63.a_4.a()) {
                    // The click goes through selectActivity into setActivity, which changes the
                    // activity factor DogCareCalculatorSection multiplies into dailyEnergy.
                    onClick = (z85) () -> selectActivity(level, activity);
                    composer.L(onClick);
                }
                // The label lambda is keyed -2070664824 to match renderActivityLabel. It captures
                // only the level, so it does not depend on the current selection.
                bd2.n(selected, (z85) onClick,
                        om2.d(-2070664824, true,
                        (p95) (given0, given1) -> callRenderActivityLabel(level, (k63) given0, (Integer) given1),
                        composer, 54), chipModifier, false,
                        null, null, null, null, null, null, null, composer, 384, 0, 4080);
            }
            composer.K();
            composer.S();
            h27 surfaceTheme = h27.a;
            // Both the fill and the 1-unit border take the theme's P() color through pg2.p, with
            // 0.08F for the fill and 0.22F for the border. The fill and border therefore follow
            // one theme color.
            long surfaceColor = pg2.p(surfaceTheme.a(composer, 6).P(), 0.08F, 0.0F, 0.0F, 0.0F, 14, null);
            kb9 surfaceShape = lb9.c(wa4.i(14.0F));
            yw1 surfaceBorder = zw1.a(wa4.i(1.0F),
                    pg2.p(surfaceTheme.a(composer, 6).P(), 0.22F, 0.0F, 0.0F, 0.0F, 14, null));
            // The summary surface gets a 14-unit shape, and its content lambda is keyed 1031270211
            // for renderSummary. It carries the three daily figures, rerValue and the lifeStage
            // holder, which supplies the factor label for the formula line.
            tja.b(p2a.h(qc7.a_4, 0.0F, 1, null), surfaceShape, surfaceColor, 0L, 0.0F, 0.0F, surfaceBorder,
                    om2.d(1031270211, true,
                    (p95) (given0, given1) -> callRenderSummary(dailyCalories, dailyEnergy, dailyWater, rer, lifeStage,
                    (k63) given0, (Integer) given1), composer, 54),
                    composer, 12582918, 56);
            composer.S();
            if (n63.j()) {
                n63.l();
            }
        } else {
            composer.B();
        }
        return dib.a;
    }

    /**
     * Doubles the raw slider value, passes it to x27.d and halves the result. For example, a raw
     * 12.3 becomes 24.6; if x27.d yields 25, the stored weight is 12.5. The stored value then
     * feeds rerValue and dailyWater in DogCareCalculatorSection.
     */
    private static final dib onWeightChange(tg7 weight, float it) {
        // round to the nearest half kilogram
        setWeight(weight, x27.d(it * 2.0F) / 2.0F);
        return dib.a;
    }

    /**
     * Emits one option per LifeStage entry inside the flow opened by renderResults. It follows the
     * same selection and click-lambda pattern as the activity options, and labels come from
     * renderLifeStageLabel through key 1340572927.
     */
    private static final dib renderLifeStageOptions(di7 lifeStage, mz4 flowScope, k63 composer, int changed) {
        if (composer.D((changed & 0x11) != 16, changed & 1)) {
            if (n63.j()) {
                n63.m(-1409129331, changed, -1,
                        "com.norbelia.dog.ui.DogCareCalculatorSection.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DogCareCalculatorSection.kt:161)");
            }
            for (LifeStage value : (Iterable<LifeStage>) LifeStage.getEntries()) {
                boolean selected = getLifeStage(lifeStage) == value;
                // The ordinal check runs before composer.f() on each iteration, so a lambda that
                // captured an earlier value is replaced when the ordinal check reports a change.
                boolean valueChanged = composer.h(value.ordinal());
                Object onClick = composer.f();
                if (valueChanged || onClick == k63.a_4.a()) {
                    onClick = (z85) () -> selectLifeStage(value, lifeStage);
                    composer.L(onClick);
                }
                // Unlike the activity options, this passes null instead of a zb9.b modifier and
                // ends with mask 4088 rather than 4080.
                bd2.n(selected, (z85) onClick,
                        om2.d(1340572927, true,
                        (p95) (given0, given1) -> callRenderLifeStageLabel(value, (k63) given0, (Integer) given1),
                        composer, 54), null,
                        false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
            }
            if (n63.j()) {
                n63.l();
            }
        } else {
            composer.B();
        }
        return dib.a;
    }

    /**
     * Click target for the life-stage options. The new stage changes both the factor used for
     * dailyEnergy and the factor label shown in the formula line.
     */
    private static final dib selectLifeStage(LifeStage value, di7 lifeStage) {
        setLifeStage(lifeStage, value);
        return dib.a;
    }

    /**
     * Shows the stage's label resource. It passes c2b.a.b() and 1 in the slots where
     * renderSizeLabel passes 0 and 0. With changed 2 the body is skipped; with changed 3 it runs.
     */
    private static final dib renderLifeStageLabel(LifeStage value, k63 composer, int changed) {
        if (composer.D((changed & 3) != 2, changed & 1)) {
            if (n63.j()) {
                n63.m(1340572927, changed, -1,
                        "com.norbelia.dog.ui.DogCareCalculatorSection.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DogCareCalculatorSection.kt:166)");
            }
            x0b.h(rfa.a(value.getLabelRes(), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L,
                    c2b.a.b(), false, 1, 0,
                    null, null, composer, 0, 24960, 241662);
            if (n63.j()) {
                n63.l();
            }
        } else {
            composer.B();
        }
        return dib.a;
    }

    /**
     * Click target for the activity options. It writes into the holder that getActivity reads for
     * the dailyEnergy product.
     */
    private static final dib selectActivity(ActivityLevel value, di7 activity) {
        setActivity(activity, value);
        return dib.a;
    }

    /**
     * Shows the level's label resource with the same text arguments as renderLifeStageLabel.
     */
    private static final dib renderActivityLabel(ActivityLevel value, k63 composer, int changed) {
        if (composer.D((changed & 3) != 2, changed & 1)) {
            if (n63.j()) {
                n63.m(-2070664824, changed, -1,
                        "com.norbelia.dog.ui.DogCareCalculatorSection.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DogCareCalculatorSection.kt:193)");
            }
            x0b.h(rfa.a(value.getLabelRes(), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L,
                    c2b.a.b(), false, 1, 0,
                    null, null, composer, 0, 24960, 241662);
            if (n63.j()) {
                n63.l();
            }
        } else {
            composer.B();
        }
        return dib.a;
    }

    /**
     * Lays out a column with 14-unit padding and 10-unit spacing. It holds a row of three metric
     * cells, then a formula row with an icon and a text that combines the life stage's factor
     * label with rer. It only displays values; nothing here writes to a holder.
     */
    private static final dib renderSummary(int dailyCalories, int dailyEnergy, int dailyWater, double rer,
            di7 lifeStage, k63 composer, int changed) {
        if (composer.D((changed & 3) != 2, changed & 1)) {
            if (n63.j()) {
                n63.m(1031270211, changed, -1,
                        "com.norbelia.dog.ui.DogCareCalculatorSection.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DogCareCalculatorSection.kt:210)");
            }
            qc7.a modifierCompanion = qc7.a_4;
            qc7 columnModifier = o58.m(modifierCompanion, wa4.i(14.0F));
            vg1 arrangement = vg1.a;
            vg1.f columnSpacing = arrangement.o(wa4.i(10.0F));
            vu0.a alignment = vu0.a_4;
            t37 columnPolicy = lj2.a(columnSpacing, alignment.k(), composer, 6);
            int columnKeyHash = Long.hashCode(j43.b(composer, 0));
            p73 columnLocals = composer.H();
            qc7 columnMaterialized = j63.f(composer, columnModifier);
            w53.a uiNode = w53.u;
            z85 columnFactory = uiNode.k();
            if (composer.v() == null) {
                j43.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(columnFactory);
            } else {
                composer.J();
            }
            k63 columnUpdater = fjb.b(composer);
            fjb.e(columnUpdater, columnPolicy, uiNode.m());
            fjb.e(columnUpdater, columnLocals, uiNode.o());
            fjb.e(columnUpdater, columnKeyHash, uiNode.l());
            fjb.d(columnUpdater, uiNode.j());
            fjb.e(columnUpdater, columnMaterialized, uiNode.n());
            pj2 columnScope = pj2.a;
            qc7 metricsModifier = p2a.h(modifierCompanion, 0.0F, 1, null);
            // The metrics row spaces its three cells 8 units apart. Each cell gets the same 1.0F
            // value from zb9.b.
            t37 metricsPolicy = wb9.b(arrangement.o(wa4.i(8.0F)), alignment.l(), composer, 6);
            int metricsKeyHash = Long.hashCode(j43.b(composer, 0));
            p73 metricsLocals = composer.H();
            qc7 metricsMaterialized = j63.f(composer, metricsModifier);
            z85 metricsFactory = uiNode.k();
            if (composer.v() == null) {
                j43.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(metricsFactory);
            } else {
                composer.J();
            }
            k63 metricsUpdater = fjb.b(composer);
            fjb.e(metricsUpdater, metricsPolicy, uiNode.m());
            fjb.e(metricsUpdater, metricsLocals, uiNode.o());
            fjb.e(metricsUpdater, metricsKeyHash, uiNode.l());
            fjb.d(metricsUpdater, uiNode.j());
            fjb.e(metricsUpdater, metricsMaterialized, uiNode.n());
            ac9 rowScope = ac9.a;
            // The cells come in the order food, calories, water, and the units are appended with
            // no space. For example, dailyCalories 109 shows as "109g", dailyEnergy 394 as
            // "394kcal" and dailyWater 550 as "550ml".
            renderCalcMetricCell(rfa.a(StringRes.foodLabel, composer, 0), dailyCalories + "g",
                    zb9.b(rowScope, modifierCompanion, 1.0F, false, 2, null), composer, 0, 0);
            renderCalcMetricCell(rfa.a(StringRes.caloriesLabel, composer, 0), dailyEnergy + "kcal",
                    zb9.b(rowScope, modifierCompanion, 1.0F, false, 2, null), composer, 0, 0);
            renderCalcMetricCell(rfa.a(StringRes.waterLabel, composer, 0), dailyWater + "ml",
                    zb9.b(rowScope, modifierCompanion, 1.0F, false, 2, null), composer, 0, 0);
            // Pairs with the metrics row's composer.s().
            composer.S();
            vu0.c centerVertically = alignment.i();
            t37 formulaPolicy = wb9.b(arrangement.g(), centerVertically, composer, 48);
            int formulaKeyHash = Long.hashCode(j43.b(composer, 0));
            p73 formulaLocals = composer.H();
            qc7 formulaMaterialized = j63.f(composer, modifierCompanion);
            z85 formulaFactory = uiNode.k();
            if (composer.v() == null) {
                j43.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(formulaFactory);
            } else {
                composer.J();
            }
            k63 formulaUpdater = fjb.b(composer);
            fjb.e(formulaUpdater, formulaPolicy, uiNode.m());
            fjb.e(formulaUpdater, formulaLocals, uiNode.o());
            fjb.e(formulaUpdater, formulaKeyHash, uiNode.l());
            fjb.d(formulaUpdater, uiNode.j());
            fjb.e(formulaUpdater, formulaMaterialized, uiNode.n());
            // The icon comes from txb.a and is sized 16 units. The spacer after it is 6 units,
            // smaller than the 8 units used in the headers.
            is5 icon = txb.a(sq5.a_4.a());
            h27 theme = h27.a;
            long iconTint = theme.a(composer, 6).P();
            oq5.d(icon, null, p2a.r(modifierCompanion, wa4.i(16.0F)), iconTint, composer, 432, 0);
            q9a.a(p2a.w(modifierCompanion, wa4.i(6.0F)), composer, 6);
            // StringRes.rerFormula gets two arguments: the current life stage's factor label and
            // x27.c applied to rer. With a 10 kg weight, rer is about 393.64 before x27.c.
            x0b.h(rfa.b(StringRes.rerFormula, new Object[]{getLifeStage(lifeStage).getFactorLabel(), x27.c(rer)},
                    composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null,
                    b3b.c(theme.e(composer, 6).e(), theme.a(composer, 6).H(), 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, 0, 0, o3b.f(18), null, null, null, 0, 0, null, 16646142,
                    null), composer, 0, 0, 131070);
            // The first S() pairs with the formula row and the second with the outer column opened
            // at the start of this method.
            composer.S();
            composer.S();
            if (n63.j()) {
                n63.l();
            }
        } else {
            composer.B();
        }
        return dib.a;
    }

    /**
     * Builds the same container as renderCalculatorColumn: full width, 18-unit shape, Y() color
     * and 2-unit value. Its inner lambda is keyed 826555369 and passes the age holder, the size
     * holder, adultDays and the seniorDays resource id to renderDetails.
     */
    private static final dib renderWeightCell(tg7 weightSlider, di7 currentSize, int adultDays, int seniorDays,
            wj6 itemScope, k63 composer, int changed) {
        if (composer.D((changed & 0x11) != 16, changed & 1)) {
            if (n63.j()) {
                n63.m(189266167, changed, -1,
                        "com.norbelia.dog.ui.DogCareCalculatorSection.<anonymous>.<anonymous>.<anonymous> (DogCareCalculatorSection.kt:262)");
            }
            qc7 cardModifier = p2a.h(qc7.a_4, 0.0F, 1, null);
            kb9 cardShape = lb9.c(wa4.i(18.0F));
            c82 cardDefaults = c82.a;
            h82.d(cardModifier, cardShape, cardDefaults.b(h27.a.a(composer, 6).Y(), 0L, 0L, 0L, composer, 24576, 14),
                    cardDefaults.c(wa4.i(2.0F), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, 1572870, 62), null,
                    om2.d(826555369, true,
                    (r95) (given0, given1, given2) -> callRenderDetails(weightSlider, currentSize, adultDays,
                    seniorDays, (oj2) given0, (k63) given1, (Integer) given2), composer, 54), composer, 196614, 16);
            if (n63.j()) {
                n63.l();
            }
        } else {
            composer.B();
        }
        return dib.a;
    }

    /**
     * Lays out the age content with the same nested structure as renderResults: a header row, a
     * column holding a label/value row and a slider, a size option flow, and a footer surface. The
     * slider edits weightSlider and the options edit currentSize, and DogCareCalculatorSection
     * turns both into adultDays and seniorDays.
     */
    private static final dib renderDetails(tg7 weightSlider, di7 currentSize, int adultDays, int seniorDays,
            oj2 cardScope, k63 composer, int changed) {
        if (composer.D((changed & 0x11) != 16, changed & 1)) {
            if (n63.j()) {
                n63.m(826555369, changed, -1,
                        "com.norbelia.dog.ui.DogCareCalculatorSection.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DogCareCalculatorSection.kt:268)");
            }
            qc7.a modifierCompanion = qc7.a_4;
            qc7 columnModifier = o58.m(p2a.h(modifierCompanion, 0.0F, 1, null), wa4.i(16.0F));
            vg1 arrangement = vg1.a;
            vg1.f columnSpacing = arrangement.o(wa4.i(12.0F));
            vu0.a alignment = vu0.a_4;
            t37 columnPolicy = lj2.a(columnSpacing, alignment.k(), composer, 6);
            int columnKeyHash = Long.hashCode(j43.b(composer, 0));
            p73 columnLocals = composer.H();
            qc7 columnMaterialized = j63.f(composer, columnModifier);
            w53.a uiNode = w53.u;
            z85 columnFactory = uiNode.k();
            if (composer.v() == null) {
                j43.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(columnFactory);
            } else {
                composer.J();
            }
            k63 columnUpdater = fjb.b(composer);
            fjb.e(columnUpdater, columnPolicy, uiNode.m());
            fjb.e(columnUpdater, columnLocals, uiNode.o());
            fjb.e(columnUpdater, columnKeyHash, uiNode.l());
            fjb.d(columnUpdater, uiNode.j());
            fjb.e(columnUpdater, columnMaterialized, uiNode.n());
            pj2 columnScope = pj2.a;
            vu0.c centerVertically = alignment.i();
            t37 headerPolicy = wb9.b(arrangement.g(), centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(j43.b(composer, 0));
            p73 headerLocals = composer.H();
            qc7 headerMaterialized = j63.f(composer, modifierCompanion);
            z85 headerFactory = uiNode.k();
            if (composer.v() == null) {
                j43.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(headerFactory);
            } else {
                composer.J();
            }
            k63 headerUpdater = fjb.b(composer);
            fjb.e(headerUpdater, headerPolicy, uiNode.m());
            fjb.e(headerUpdater, headerLocals, uiNode.o());
            fjb.e(headerUpdater, headerKeyHash, uiNode.l());
            fjb.d(headerUpdater, uiNode.j());
            fjb.e(headerUpdater, headerMaterialized, uiNode.n());
            ac9 rowScope = ac9.a;
            // The header icon comes from d42.a. It has the same 22-unit size and 8-unit spacer as
            // the nutrition header.
            is5 icon = d42.a(sq5.a_4.a());
            h27 theme = h27.a;
            long iconTint = theme.a(composer, 6).P();
            oq5.d(icon, null, p2a.r(modifierCompanion, wa4.i(22.0F)), iconTint, composer, 432, 0);
            q9a.a(p2a.w(modifierCompanion, wa4.i(8.0F)), composer, 6);
            String title = rfa.a(StringRes.ageTitle, composer, 0);
            b3b titleStyle = theme.e(composer, 6).A();
            l35.a fontWeights = l35.b;
            l35 titleWeight = fontWeights.a();
            x0b.h(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    b3b.c(titleStyle, theme.a(composer, 6).H(), 0L, titleWeight, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777210, null),
                    composer, 0, 0, 131070);
            composer.S();
            t37 ageColumnPolicy = lj2.a(arrangement.h(), alignment.k(), composer, 0);
            int ageColumnKeyHash = Long.hashCode(j43.b(composer, 0));
            p73 ageColumnLocals = composer.H();
            qc7 ageColumnMaterialized = j63.f(composer, modifierCompanion);
            z85 ageColumnFactory = uiNode.k();
            if (composer.v() == null) {
                j43.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(ageColumnFactory);
            } else {
                composer.J();
            }
            k63 ageColumnUpdater = fjb.b(composer);
            fjb.e(ageColumnUpdater, ageColumnPolicy, uiNode.m());
            fjb.e(ageColumnUpdater, ageColumnLocals, uiNode.o());
            fjb.e(ageColumnUpdater, ageColumnKeyHash, uiNode.l());
            fjb.d(ageColumnUpdater, uiNode.j());
            fjb.e(ageColumnUpdater, ageColumnMaterialized, uiNode.n());
            qc7 ageRowModifier = p2a.h(modifierCompanion, 0.0F, 1, null);
            t37 ageRowPolicy = wb9.b(arrangement.f(), alignment.i(), composer, 54);
            int ageRowKeyHash = Long.hashCode(j43.b(composer, 0));
            p73 ageRowLocals = composer.H();
            qc7 ageRowMaterialized = j63.f(composer, ageRowModifier);
            z85 ageRowFactory = uiNode.k();
            if (composer.v() == null) {
                j43.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(ageRowFactory);
            } else {
                composer.J();
            }
            k63 ageRowUpdater = fjb.b(composer);
            fjb.e(ageRowUpdater, ageRowPolicy, uiNode.m());
            fjb.e(ageRowUpdater, ageRowLocals, uiNode.o());
            fjb.e(ageRowUpdater, ageRowKeyHash, uiNode.l());
            fjb.d(ageRowUpdater, uiNode.j());
            fjb.e(ageRowUpdater, ageRowMaterialized, uiNode.n());
            x0b.h(rfa.a(StringRes.ageLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null,
                    b3b.c(theme.e(composer, 6).s(), theme.a(composer, 6).I(), 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null),
                    composer, 0, 0, 131070);
            int ageValueRes = StringRes.ageValue;
            mfa stringCompanion = mfa.a;
            // The slider value is formatted with Locale.US to one decimal and then passed as the
            // only argument of StringRes.ageValue. For example, the initial 3.0F becomes "3.0".
            String ageText = rfa.b(ageValueRes,
                    new Object[]{String.format(Locale.US, "%.1f",
                    Arrays.copyOf(new Object[]{Float.valueOf(getSliderWeight(weightSlider))}, 1))},
                    composer, 0);
            b3b ageStyle = theme.e(composer, 6).A();
            l35 ageFontWeight = fontWeights.a();
            x0b.h(ageText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    b3b.c(ageStyle, theme.a(composer, 6).P(), 0L, ageFontWeight, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777210, null),
                    composer, 0, 0, 131070);
            composer.S();
            // The slider reads weightSlider, not the weight holder, so it is independent of the
            // nutrition figures.
            float currentAge = getSliderWeight(weightSlider);
            Object onAgeChange = composer.f();
            // As with the weight slider, the change lambda is built only when composer.f() returns
            // the companion's a(), and it captures only the weightSlider holder.
            if (onAgeChange == k63.a_4.a()) {
                onAgeChange = (b95) given0 -> callOnWeightSliderChange(weightSlider, (Float) given0);
                composer.L(onAgeChange);
            }
            // Passes c09.b(0.5F, 16.0F) where the weight slider passed c09.b(1.0F, 60.0F). The
            // lower values are the ones the 1.0F puppy check in DogCareCalculatorSection reacts
            // to.
            i4a.h(currentAge, (b95) onAgeChange, null, false, c09.b(0.5F, 16.0F), 0, null, null, null, composer, 48,
                    492);
            composer.S();
            // The size option flow uses the same 8-unit and 4-unit arrangements as the life-stage
            // flow, keyed -1369731772 for renderSizeOptions.
            az4.h(p2a.h(modifierCompanion, 0.0F, 1, null), arrangement.o(wa4.i(8.0F)), arrangement.o(wa4.i(4.0F)),
                    null, 0, 0,
                    om2.d(-1369731772, true,
                    (r95) (given0, given1, given2) -> callRenderSizeOptions(currentSize, (mz4) given0, (k63) given1,
                    (Integer) given2), composer, 54), composer, 1573302, 56);
            // The footer surface takes the theme's h0() color through pg2.p with 0.55F. It passes
            // null where the summary surface passed a border, and uses mask 120 instead of 56.
            long surfaceColor = pg2.p(theme.a(composer, 6).h0(), 0.55F, 0.0F, 0.0F, 0.0F, 14, null);
            kb9 surfaceShape = lb9.c(wa4.i(14.0F));
            // The footer lambda, keyed -1197915526, captures adultDays and the seniorDays resource
            // id as copied ints.
            tja.b(p2a.h(modifierCompanion, 0.0F, 1, null), surfaceShape, surfaceColor, 0L, 0.0F, 0.0F, null,
                    om2.d(-1197915526, true,
                    (p95) (given0, given1) -> callRenderFooter(adultDays, seniorDays, (k63) given0, (Integer) given1),
                    composer, 54), composer,
                    12582918, 120);
            composer.S();
            if (n63.j()) {
                n63.l();
            }
        } else {
            composer.B();
        }
        return dib.a;
    }

    /**
     * Uses the same double, x27.d, halve steps as onWeightChange. For example, a raw 3.3 becomes
     * 6.6; if x27.d yields 7, the stored value is 3.5. Because the stored value is one of the
     * inputs to inputsChanged, a new value leads DogCareCalculatorSection to compute adultDays
     * again.
     */
    private static final dib onWeightSliderChange(tg7 weightSlider, float it) {
        // round to the nearest half year
        setSliderWeight(weightSlider, x27.d(it * 2.0F) / 2.0F);
        return dib.a;
    }

    /**
     * Emits one option per DogSize entry, following the same pattern as renderLifeStageOptions:
     * selection by identity, an ordinal check before composer.f(), and mask 4088 with no modifier.
     */
    private static final dib renderSizeOptions(di7 currentSize, mz4 flowScope, k63 composer, int changed) {
        if (composer.D((changed & 0x11) != 16, changed & 1)) {
            if (n63.j()) {
                n63.m(-1369731772, changed, -1,
                        "com.norbelia.dog.ui.DogCareCalculatorSection.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DogCareCalculatorSection.kt:325)");
            }
            for (DogSize value : (Iterable<DogSize>) DogSize.getEntries()) {
                boolean selected = getSize(currentSize) == value;
                boolean valueChanged = composer.h(value.ordinal());
                Object onClick = composer.f();
                if (valueChanged || onClick == k63.a_4.a()) {
                    onClick = (z85) () -> selectSize(value, currentSize);
                    composer.L(onClick);
                }
                bd2.n(selected, (z85) onClick,
                        om2.d(939725501, true,
                        (p95) (given0, given1) -> callRenderSizeLabel(value, (k63) given0, (Integer) given1),
                        composer, 54), null,
                        false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
            }
            if (n63.j()) {
                n63.l();
            }
        } else {
            composer.B();
        }
        return dib.a;
    }

    /**
     * Click target for the size options. The new size changes the ordinal fed to inputsChanged and
     * the branch taken in the sizeOffset switch.
     */
    private static final dib selectSize(DogSize value, di7 currentSize) {
        setSize(currentSize, value);
        return dib.a;
    }

    /**
     * Shows the size's label resource. It passes 0 and 0 where the other two label methods pass
     * c2b.a.b() and 1, and ends with mask 262142 instead of 241662.
     */
    private static final dib renderSizeLabel(DogSize value, k63 composer, int changed) {
        if (composer.D((changed & 3) != 2, changed & 1)) {
            if (n63.j()) {
                n63.m(939725501, changed, -1,
                        "com.norbelia.dog.ui.DogCareCalculatorSection.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DogCareCalculatorSection.kt:329)");
            }
            x0b.h(rfa.a(value.getLabelRes(), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L,
                    0, false,
                    0, 0, null, null, composer, 0, 0, 262142);
            if (n63.j()) {
                n63.l();
            }
        } else {
            composer.B();
        }
        return dib.a;
    }

    /**
     * Lays out a column with 14-unit padding and 6-unit spacing and two texts. The first is the
     * human-age line built from adultDays in the y() style, P() color and bold weight. The second
     * is the stage text from the seniorDays resource id in the e() style, H() color and o3b.f(19).
     */
    private static final dib renderFooter(int adultDays, int seniorDays, k63 composer, int changed) {
        if (composer.D((changed & 3) != 2, changed & 1)) {
            if (n63.j()) {
                n63.m(-1197915526, changed, -1,
                        "com.norbelia.dog.ui.DogCareCalculatorSection.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DogCareCalculatorSection.kt:339)");
            }
            qc7 columnModifier = o58.m(qc7.a_4, wa4.i(14.0F));
            t37 columnPolicy = lj2.a(vg1.a.o(wa4.i(6.0F)), vu0.a_4.k(), composer, 6);
            int columnKeyHash = Long.hashCode(j43.b(composer, 0));
            p73 columnLocals = composer.H();
            qc7 columnMaterialized = j63.f(composer, columnModifier);
            w53.a uiNode = w53.u;
            z85 columnFactory = uiNode.k();
            if (composer.v() == null) {
                j43.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(columnFactory);
            } else {
                composer.J();
            }
            k63 columnUpdater = fjb.b(composer);
            fjb.e(columnUpdater, columnPolicy, uiNode.m());
            fjb.e(columnUpdater, columnLocals, uiNode.o());
            fjb.e(columnUpdater, columnKeyHash, uiNode.l());
            fjb.d(columnUpdater, uiNode.j());
            fjb.e(columnUpdater, columnMaterialized, uiNode.n());
            pj2 columnScope = pj2.a;
            // adultDays is the only argument of StringRes.humanAgeValue. It is the value
            // DogCareCalculatorSection computed from baseAge plus sizeOffset and passed through
            // c09.n with 1 and 115.
            String humanAgeText = rfa.b(StringRes.humanAgeValue, new Object[]{adultDays}, composer, 0);
            h27 theme = h27.a;
            b3b humanAgeStyle = theme.e(composer, 6).y();
            l35 humanAgeWeight = l35.b.a();
            x0b.h(humanAgeText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    b3b.c(humanAgeStyle, theme.a(composer, 6).P(), 0L, humanAgeWeight, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777210, null),
                    composer, 0, 0, 131070);
            // seniorDays is passed to rfa.a as a resource id. It holds stagePuppy, stageAdult,
            // stageMature or stageSenior, as chosen in DogCareCalculatorSection.
            x0b.h(rfa.a(seniorDays, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null,
                    b3b.c(theme.e(composer, 6).e(), theme.a(composer, 6).H(), 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, 0, 0, o3b.f(19), null, null, null, 0, 0, null, 16646142,
                    null), composer, 0, 0, 131070);
            composer.S();
            if (n63.j()) {
                n63.l();
            }
        } else {
            composer.B();
        }
        return dib.a;
    }

    /**
     * Writes through weight.q into the holder that getWeight reads with d(). onWeightChange is its
     * only caller.
     */
    private static final void setWeight(tg7 weight, float value) {
        weight.q(value);
    }

    /**
     * The cast throws ClassCastException if the holder holds anything but a LifeStage.
     * DogCareCalculatorSection seeds it with LifeStage.ADULT_NEUTERED.
     */
    private static final LifeStage getLifeStage(di7 lifeStage) {
        return (LifeStage) lifeStage.getValue();
    }

    private static final void setLifeStage(di7 lifeStage, LifeStage value) {
        lifeStage.setValue(value);
    }

    /**
     * Same cast rule as getLifeStage; the holder is seeded with ActivityLevel.NORMAL.
     */
    private static final ActivityLevel getActivity(di7 activity) {
        return (ActivityLevel) activity.getValue();
    }

    private static final void setActivity(di7 activity, ActivityLevel value) {
        activity.setValue(value);
    }

    /**
     * The body of the lambda DogCareCalculatorSection registers at its end. It calls
     * DogCareCalculatorSection again with changed | 1 passed through g29.a; for changed 0 the
     * value given to g29.a is 1.
     */
    public static dib restartDogCareCalculatorSection(int changed, k63 composer, int force) {
        DogCareCalculatorSection(composer, g29.a(changed | 1));
        return dib.a;
    }

    /**
     * Forward used by the weight slider callback in renderResults.
     */
    public static dib callOnWeightChange(tg7 weight, float it) {
        return onWeightChange(weight, it);
    }

    /**
     * Forward used by the age slider callback in renderDetails.
     */
    public static dib callOnWeightSliderChange(tg7 weightSlider, float it) {
        return onWeightSliderChange(weightSlider, it);
    }

    /**
     * Forward used by the content lambda built in DogCareCalculatorSection; it receives the scope
     * as its last argument.
     */
    public static dib callBuildCalculator(tg7 weight, di7 lifeStage, di7 activity, int dailyCalories,
            int dailyEnergy, int dailyWater, double rer, tg7 weightSlider, di7 currentSize, int adultDays,
            int seniorDays, co6 scope) {
        return buildCalculator(weight, lifeStage, activity, dailyCalories, dailyEnergy, dailyWater, rer, weightSlider,
                currentSize, adultDays, seniorDays, scope);
    }

    public static dib callRenderSizeOptions(di7 currentSize, mz4 flowScope, k63 composer, int changed) {
        return renderSizeOptions(currentSize, flowScope, composer, changed);
    }

    public static dib callRenderSummary(int dailyCalories, int dailyEnergy, int dailyWater, double rer,
            di7 lifeStage, k63 composer, int changed) {
        return renderSummary(dailyCalories, dailyEnergy, dailyWater, rer, lifeStage, composer, changed);
    }

    public static dib callRenderLifeStageOptions(di7 lifeStage, mz4 flowScope, k63 composer, int changed) {
        return renderLifeStageOptions(lifeStage, flowScope, composer, changed);
    }

    /**
     * The body of the lambda renderCalcMetricCell registers at its end. It passes the original
     * defaults again, so when bit 4 is set the qc7.a_4 fallback is applied again, together with
     * changed | 1 through g29.a.
     */
    public static dib renderCalcMetricCellDefault(String title, String value, qc7 modifier, int changed,
            int defaults, k63 composer, int force) {
        renderCalcMetricCell(title, value, modifier, composer, g29.a(changed | 1), defaults);
        return dib.a;
    }

    public static dib callRenderDetails(tg7 weightSlider, di7 currentSize, int adultDays, int seniorDays,
            oj2 cardScope, k63 composer, int changed) {
        return renderDetails(weightSlider, currentSize, adultDays, seniorDays, cardScope, composer, changed);
    }

    public static dib callRenderWeightCell(tg7 weightSlider, di7 currentSize, int adultDays, int seniorDays,
            wj6 itemScope, k63 composer, int changed) {
        return renderWeightCell(weightSlider, currentSize, adultDays, seniorDays, itemScope, composer, changed);
    }

    /**
     * Renders the inside of one metric cell: a full-width column padded by o58.n with 6 and 10
     * units and centered by vu0.a_4.g(). The title uses the theme's w() style in the I() color at
     * o3b.f(11), followed by a 4-unit spacer. The value uses the A() style in the P() color with
     * bold weight. Both texts pass textOverflow.b() and 1.
     */
    public static dib renderMetricContent(String title, String value, k63 composer, int changed) {
        if (composer.D((changed & 3) != 2, changed & 1)) {
            if (n63.j()) {
                n63.m(996585580, changed, -1,
                        "com.norbelia.dog.ui.CalcMetricCell.<anonymous> (DogCareCalculatorSection.kt:376)");
            }
            qc7.a modifierCompanion = qc7.a_4;
            qc7 columnModifier = o58.n(p2a.h(modifierCompanion, 0.0F, 1, null), wa4.i(6.0F), wa4.i(10.0F));
            vu0.b centerHorizontally = vu0.a_4.g();
            t37 columnPolicy = lj2.a(vg1.a.h(), centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(j43.b(composer, 0));
            p73 columnLocals = composer.H();
            qc7 columnMaterialized = j63.f(composer, columnModifier);
            w53.a uiNode = w53.u;
            z85 columnFactory = uiNode.k();
            if (composer.v() == null) {
                j43.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(columnFactory);
            } else {
                composer.J();
            }
            k63 columnUpdater = fjb.b(composer);
            fjb.e(columnUpdater, columnPolicy, uiNode.m());
            fjb.e(columnUpdater, columnLocals, uiNode.o());
            fjb.e(columnUpdater, columnKeyHash, uiNode.l());
            fjb.d(columnUpdater, uiNode.j());
            fjb.e(columnUpdater, columnMaterialized, uiNode.n());
            pj2 columnScope = pj2.a;
            h27 theme = h27.a;
            b3b titleStyle = b3b.c(theme.e(composer, 6).w(), theme.a(composer, 6).I(), o3b.f(11), null, null, null,
                    null, null, 0L, null, null,
                    null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null);
            c2b.a textOverflow = c2b.a;
            x0b.h(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, textOverflow.b(), false, 1, 0, null,
                    titleStyle, composer, 0,
                    24960, 110590);
            q9a.a(p2a.i(modifierCompanion, wa4.i(4.0F)), composer, 6);
            b3b valueBaseStyle = theme.e(composer, 6).A();
            l35 valueWeight = l35.b.a();
            b3b valueStyle = b3b.c(valueBaseStyle, theme.a(composer, 6).P(), 0L, valueWeight, null, null, null, null,
                    0L, null, null, null, 0L, null, null,
                    null, 0, 0, 0L, null, null, null, 0, 0, null, 16777210, null);
            x0b.h(value, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, textOverflow.b(), false, 1, 0, null,
                    valueStyle, composer, 0,
                    28032, 102398);
            composer.S();
            if (n63.j()) {
                n63.l();
            }
        } else {
            composer.B();
        }
        return dib.a;
    }

    /**
     * Forward used by the h82.d content lambda in renderCalculatorColumn.
     */
    public static dib callRenderResults(tg7 weight, di7 lifeStage, di7 activity, int dailyCalories,
            int dailyEnergy, int dailyWater, double rer, oj2 cardScope, k63 composer, int changed) {
        return renderResults(weight, lifeStage, activity, dailyCalories, dailyEnergy, dailyWater, rer, cardScope,
                composer, changed);
    }

    /**
     * Forward used by the footer surface lambda in renderDetails.
     */
    public static dib callRenderFooter(int adultDays, int seniorDays, k63 composer, int changed) {
        return renderFooter(adultDays, seniorDays, composer, changed);
    }

    /**
     * Forward used by the first item lambda in buildCalculator.
     */
    public static dib callRenderCalculatorColumn(tg7 weight, di7 lifeStage, di7 activity, int dailyCalories,
            int dailyEnergy, int dailyWater, double rer, wj6 itemScope, k63 composer, int changed) {
        return renderCalculatorColumn(weight, lifeStage, activity, dailyCalories, dailyEnergy, dailyWater, rer,
                itemScope, composer, changed);
    }

    public static dib callRenderSizeLabel(DogSize value, k63 composer, int changed) {
        return renderSizeLabel(value, composer, changed);
    }

    public static dib callRenderActivityLabel(ActivityLevel value, k63 composer, int changed) {
        return renderActivityLabel(value, composer, changed);
    }

    public static dib callRenderLifeStageLabel(LifeStage value, k63 composer, int changed) {
        return renderLifeStageLabel(value, composer, changed);
    }

    /**
     * Draws one metric tile: a tja.b surface with a 10-unit shape and the theme's Y() color, whose
     * content is renderMetricContent keyed 996585580. changed carries per-argument bits (0x6
     * title, 0x30 value, 0x180 modifier). defaults bit 4 means no modifier was supplied and
     * qc7.a_4 should be used instead.
     */
    private static final void renderCalcMetricCell(String title, String value, qc7 modifier, k63 composer,
            int changed, int defaults) {
        int dirty = changed;
        k63 restartComposer = composer.q(1946055313);
        // A title group of 0 means the caller gave no bits, so the bits come from
        // restartComposer.U(title): 4 when it returns true, 2 otherwise.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.U(title) ? 4 : 2) | changed;
        }
        // Same scheme for value, using 32 or 16.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.U(value) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        qc7 cellModifier;
        // With defaults bit 4 set, the whole 0x180 group is set. Since 0x180 & 0x93 is 128, a
        // defaulted modifier counts like the unchanged 128 state in the skip test below.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            cellModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            cellModifier = modifier;
            dirty |= restartComposer.U(modifier) ? 256 : 128;
        } else {
            cellModifier = modifier;
        }
        // The skip test masks dirty with 0x93 (147) and compares the result with 146 (128 | 16 |
        // 2). For example, with changed 0 and all three U calls returning false, dirty is 146 and
        // the body is skipped. If only the value's U returns true, dirty is 162, masked to 130,
        // and the body runs.
        if (restartComposer.D((dirty & 0x93) != 146, dirty & 1)) {
            // The fallback is applied only when the body runs. On a skipped pass cellModifier
            // keeps the argument, and on a later pass renderCalcMetricCellDefault passes the same
            // defaults, so the fallback is applied again.
            if (modifierDefault != 0) {
                cellModifier = qc7.a_4;
            }
            if (n63.j()) {
                n63.m(1946055313, dirty, -1, "com.norbelia.dog.ui.CalcMetricCell (DogCareCalculatorSection.kt:370)");
            }
            long cellColor = h27.a.a(restartComposer, 6).Y();
            // dirty >> 6 & 0xe moves the modifier group down to bits 0x6 before 0xc00000 is ORed
            // in. For example, 256 becomes 4 and 128 becomes 2.
            tja.b(cellModifier, lb9.c(wa4.i(10.0F)), cellColor, 0L, 0.0F, 0.0F, null,
                    om2.d(996585580, true,
                    (p95) (given0, given1) -> renderMetricContent(title, value, (k63) given0, (Integer) given1),
                    restartComposer, 54),
                    restartComposer, dirty >> 6 & 0xe | 0xc00000, 120);
            if (n63.j()) {
                n63.l();
            }
        } else {
            restartComposer.B();
        }
        // restartComposer.y() may return null, and registration happens only when it does not.
        // finalModifier copies cellModifier into a variable the lambda can capture, because
        // cellModifier is reassigned above.
        bl9 scopeUpdater = restartComposer.y();
        if (scopeUpdater != null) {
            qc7 finalModifier = cellModifier;
            scopeUpdater.a((given0, given1) -> renderCalcMetricCellDefault(title, value, finalModifier, changed,
                    defaults, (k63) given0, (Integer) given1));
        }
    }

    /**
     * The entry point. It creates or reads back the five input holders and computes rerValue,
     * dailyEnergy, dailyCalories and dailyWater on each running pass. adultDays is recomputed only
     * when the age value or size changes, or when nothing is stored yet; seniorDays is then chosen
     * from those. Everything is handed to hh6.c through one content lambda, and a restart lambda
     * is registered at the end.
     */
    public static final void DogCareCalculatorSection(k63 composer, int changed) {
        k63 restartComposer = composer.q(2008953579);
        // The first argument to D is true for any nonzero changed. For changed 0 the else branch
        // calls restartComposer.B(). The restart path passes changed | 1 through g29.a.
        if (restartComposer.D(changed != 0, changed & 1)) {
            if (n63.j()) {
                n63.m(2008953579, changed, -1,
                        "com.norbelia.dog.ui.DogCareCalculatorSection (DogCareCalculatorSection.kt:47)");
            }
            Object rememberedWeight = restartComposer.f();
            k63.a composerCompanion = k63.a_4;
            // Each of the five holders is created only when restartComposer.f() returns
            // composerCompanion.a(). The initial values are weight 10.0F, ADULT_NEUTERED, NORMAL,
            // slider 3.0F and MEDIUM.
            if (rememberedWeight == composerCompanion.a()) {
                rememberedWeight = wq8.a(10.0F);
                restartComposer.L(rememberedWeight);
            }
            tg7 weight = (tg7) rememberedWeight;
            Object rememberedLifeStage = restartComposer.f();
            if (rememberedLifeStage == composerCompanion.a()) {
                rememberedLifeStage = r7a.i(LifeStage.ADULT_NEUTERED, null, 2, null);
                restartComposer.L(rememberedLifeStage);
            }
            di7 lifeStage = (di7) rememberedLifeStage;
            Object rememberedActivity = restartComposer.f();
            if (rememberedActivity == composerCompanion.a()) {
                rememberedActivity = r7a.i(ActivityLevel.NORMAL, null, 2, null);
                restartComposer.L(rememberedActivity);
            }
            di7 activity = (di7) rememberedActivity;
            Object rememberedSlider = restartComposer.f();
            if (rememberedSlider == composerCompanion.a()) {
                rememberedSlider = wq8.a(3.0F);
                restartComposer.L(rememberedSlider);
            }
            tg7 weightSlider = (tg7) rememberedSlider;
            Object rememberedSize = restartComposer.f();
            if (rememberedSize == composerCompanion.a()) {
                rememberedSize = r7a.i(DogSize.MEDIUM, null, 2, null);
                restartComposer.L(rememberedSize);
            }
            di7 currentSize = (di7) rememberedSize;
            // resting energy requirement: 70 * weight^0.75
            double rerValue = Math.pow(getWeight(weight), 0.75) * 70.0;
            // dailyEnergy is the life-stage factor times rerValue times the activity factor,
            // passed to x27.c. With a 10 kg weight, rerValue is about 5.623 × 70 = 393.64; if both
            // factors were 1.0, x27.c would receive 393.64.
            int dailyEnergy = x27.c(getLifeStage(lifeStage).getFactor() * rerValue * getActivity(activity).getFactor());
            // dailyEnergy is an int, but 3.6 is a double, so the division is in double. For
            // example, 394 / 3.6 is about 109.44, which goes to x27.c and then to c09.e with 15.
            int dailyCalories = c09.e(x27.c(dailyEnergy / 3.6), 15);
            // The water input is weight × 55 in float. For example, 10 kg gives 550.0F for x27.d,
            // and that result goes to c09.e with 100.
            int dailyWater = c09.e(x27.d(getWeight(weight) * 55.0F), 100);
            float sliderValue = getSliderWeight(weightSlider);
            DogSize selectedSize = getSize(currentSize);
            // The non-short-circuit | makes both the float check and the ordinal check run on
            // every pass, so neither call is skipped when the other already reports a change.
            boolean inputsChanged = restartComposer.g(sliderValue) | restartComposer.h(selectedSize.ordinal());
            Object rememberedAdultDays = restartComposer.f();
            if (inputsChanged || rememberedAdultDays == composerCompanion.a()) {
                // Below 1.0F the age value is scaled by 15; for example, 0.5 gives 7.5 for x27.c,
                // followed by c09.e with 1. From 1.0F upward it is ln(value) × 16 + 31; for
                // example, 1.0 gives 31.0, 3.0 gives about 48.58 and 16.0 gives about 75.36 before
                // x27.c.
                int baseAge = getSliderWeight(weightSlider) < 1.0F
                        ? c09.e(x27.c(getSliderWeight(weightSlider) * 15.0), 1)
                        : x27.c(Math.log(getSliderWeight(weightSlider)) * 16.0 + 31.0);
                DogSize sizeForOffset = getSize(currentSize);
                int sizeOffset;
                // SMALL changes only from 4.0F, while LARGE and GIANT change from 3.0F. For
                // example, a SMALL dog at 4.0 gets −3 on a base argument of about 53.18, and a
                // GIANT dog at 2.0 gets 2.
                switch (sizeForOffset) {
                    case SMALL:
                        if (getSliderWeight(weightSlider) >= 4.0F) {
                            sizeOffset = -3;
                            break;
                        }
                        // younger small dogs get no offset
                    case MEDIUM:
                        sizeOffset = 0;
                        break;
                    case LARGE:
                        sizeOffset = getSliderWeight(weightSlider) >= 3.0F ? 4 : 1;
                        break;
                    case GIANT:
                        sizeOffset = getSliderWeight(weightSlider) >= 3.0F ? 8 : 2;
                        break;
                    // Any other value calls v.a() and returns from DogCareCalculatorSection at
                    // once. That skips the rest of this pass, including the scopeUpdater
                    // registration.
                    default:
                        v.a();
                        return;
                }
                // The sum of baseAge and sizeOffset goes to c09.n with bounds 1 and 115 before
                // being stored. For example, a LARGE dog at 3.0 contributes an argument of about
                // 48.58 to x27.c plus an offset of 4.
                rememberedAdultDays = c09.n(baseAge + sizeOffset, 1, 115);
                restartComposer.L(rememberedAdultDays);
            }
            // rememberedAdultDays is either the value just stored or the one composer.f()
            // returned. Both are read through Number.intValue().
            int adultDays = ((Number) rememberedAdultDays).intValue();
            int seniorDays;
            // The puppy check runs first and ignores adultDays. Otherwise the bands are: below 45
            // adult, 45 to 64 mature, 65 and above senior. For example, adultDays 53 picks
            // StringRes.stageMature.
            if (getSliderWeight(weightSlider) < 1.0F) {
                seniorDays = StringRes.stagePuppy;
            } else if (adultDays < 45) {
                seniorDays = StringRes.stageAdult;
            } else if (adultDays < 65) {
                seniorDays = StringRes.stageMature;
            } else {
                seniorDays = StringRes.stageSenior;
            }
            qc7 listModifier = p2a.f(qc7.a_4, 0.0F, 1, null);
            r58 contentPadding = o58.e(wa4.i(16.0F));
            vg1.f itemSpacing = vg1.a.o(wa4.i(16.0F));
            // Six ints and one double (rerValue, checked via m) decide whether a new content
            // lambda is needed, and | makes every check run. The holders themselves are not
            // checked; the lambda captures those same objects.
            boolean contentChanged = restartComposer.h(dailyCalories) | restartComposer.h(dailyEnergy)
                    | restartComposer.h(dailyWater) | restartComposer.m(rerValue) | restartComposer.h(adultDays)
                    | restartComposer.h(seniorDays);
            int capturedAdultDays = adultDays;
            Object rememberedContent = restartComposer.f();
            if (contentChanged || rememberedContent == composerCompanion.a()) {
                int capturedSeniorDays = seniorDays;
                // The lambda copies all the current figures and the seniorDays resource id.
                // Through callBuildCalculator it adds both items whenever hh6.c runs it with a
                // scope.
                b95 content = given0 -> callBuildCalculator(weight, lifeStage, activity, dailyCalories, dailyEnergy,
                        dailyWater, rerValue, weightSlider, currentSize, capturedAdultDays, capturedSeniorDays,
                        (co6) given0);
                restartComposer.L(content);
                rememberedContent = content;
            }
            // hh6.c gets a p2a.f modifier, 16-unit padding, 16-unit spacing between items, and the
            // content lambda, either the new one or the one returned by restartComposer.f().
            hh6.c(listModifier, null, contentPadding, false, itemSpacing, null, null, false, null,
                    (b95) rememberedContent, restartComposer, 24966, 490);
            if (n63.j()) {
                n63.l();
            }
        } else {
            restartComposer.B();
        }
        // Registers restartDogCareCalculatorSection with the original changed value, so a restart
        // enters this method again with changed | 1.
        bl9 scopeUpdater = restartComposer.y();
        if (scopeUpdater != null) {
            scopeUpdater.a((given0, given1) -> restartDogCareCalculatorSection(changed, (k63) given0,
                    (Integer) given1));
        }
    }

    /**
     * Reads the nutrition weight holder. getSliderWeight reads a separate holder, so the two
     * sliders do not share a value.
     */
    private static final float getWeight(tg7 weight) {
        return weight.d();
    }

    /**
     * Reads the age holder that renderDetails shows and DogCareCalculatorSection uses for baseAge,
     * sizeOffset and the puppy check.
     */
    private static final float getSliderWeight(tg7 weightSlider) {
        return weightSlider.d();
    }

    /**
     * Only onWeightSliderChange writes through this helper. The new value is picked up by the
     * float check in inputsChanged.
     */
    private static final void setSliderWeight(tg7 weightSlider, float value) {
        weightSlider.q(value);
    }

    /**
     * The cast throws ClassCastException if the holder holds anything but a DogSize; the holder is
     * seeded with DogSize.MEDIUM.
     */
    private static final DogSize getSize(di7 currentSize) {
        return (DogSize) currentSize.getValue();
    }
}
