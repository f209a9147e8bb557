/*
 * Zero-argument callback that reads item.ageStage each time it runs, not at construction, passes
 * it to onClick and returns dib.a.
 */
package unnamed

import com.norbelia.dog.data.VaccineScheduleItem

/**
 * Click handler that passes the age stage of the captured [item]
 * to [onClick].
 */
class AgeStageClickAction(
    private val onClick: b95,
    private val item: VaccineScheduleItem,
) : z85 {


    fun runAction() {
        onClick.invoke(item.ageStage)
    }


    override fun invoke(): Any? {
        runAction()
        return dib.a
    }
}
