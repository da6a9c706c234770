// Stand-in: a minified merged composable lambda (kind, owner); the onboarding balloon's anchor content: shows the balloon window.
package c0

import com.skydoves.balloon.compose.BalloonWindow

class z0_2(@JvmField val kind: Int, @JvmField val owner: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(window: Any?, composer: Any?, flags: Any?): Any? {
        (window as? BalloonWindow)?.showAlignTop()
        return Unit
    }
}
