/*
 * Single-argument callback that casts its argument to Boolean, then passes item.ageStage, read at
 * call time, to onClick.
 */
package unnamed

import com.norbelia.dog.data.VaccineScheduleItem

/**
 * Checkbox change handler that passes the age stage of the captured
 * [item] to [onClick]; the new checked value is ignored.
 */
class AgeStageToggleAction(
    private val onClick: b95,
    private val item: VaccineScheduleItem,
) : b95 {


    fun onToggle(checked: Boolean) {
        onClick.invoke(item.ageStage)
    }


    /**
     * A non-Boolean argument, null included, throws ClassCastException before onClick runs.
     */
    override fun invoke(p1: Any?): Any? {
        onToggle(p1 as Boolean)
        return dib.a
    }
}
