/*
 * Subclasses supply limit and isAllowed. a() also requires isAllowed on the source's current
 * value. b() registers one ResultSink listener per collector.
 */
package unnamed

abstract class BaseSourceFlow(
    private val source: sa3,
) : pa3 {

    internal abstract val limit: Int

    internal abstract fun isAllowed(value: Any?): Boolean

    override fun a(spec: g8c): Boolean =
        c(spec) && isAllowed(source.e())

    override fun b(input: ya3): xx4 {
        return dy4.d { producer: yr8 ->
            val listener = ResultSink(this@BaseSourceFlow, producer)
            source.b(listener)
            // Removes the listener once the flow is closed
            ur8.a(producer) { source.f(listener) }
        }
    }
}
