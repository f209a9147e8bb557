/*
 * Maps each source value to cb3.b(limit) when allowed, else cb3.a.a, and sends it to the
 * collector.
 */
package unnamed

class ResultSink internal constructor(
    private val base: BaseSourceFlow,
    private val collector: yr8,
) : qa3 {

    override fun a(value: Any?) {
        val result = if (base.isAllowed(value)) {
            cb3.b(base.limit)
        } else
            cb3.a.a
        collector.K().l(result)
    }
}
