/*
 * Zero-argument callback that passes the breed fixed at construction to onClick each time it runs,
 * then returns dib.a.
 */
package unnamed

import com.norbelia.dog.data.DogBreed

/**
 * Click handler that passes the captured [breed] to [onClick].
 */
class BreedClickAction(private val onClick: b95, private val breed: DogBreed) : z85 {


    fun runAction() {
        onClick.invoke(breed);
    }


    override fun invoke(): Any? {
        runAction();
        return dib.a
    }
}
