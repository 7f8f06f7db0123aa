// The rest of the first commit's ParserUtils (app/flight/adapter/ParserUtils.kt), parked: nothing calls these, and
// they stand for what has no public API or is undetermined: od.b_2/sd.a_2/qd.d_2 (buildWith), foundation's internal
// columnMeasurePolicy/rowMeasurePolicy (E.y_2.a, E.C0_2.a), otpublishers UI.extensions.a_2.h (a Compose size helper),
// protobuf q_2.w.

internal object ParserUtils {
    fun buildWith(source: od.b_2, action: sd.a_2) = qd.d_2(source).also {
        action.a(it)
    }

    fun buildFloatAdapterContent(
        arg: Float,
        composer: U.n_2,
        i: Int,
        verticalAl: g0.g_2.a_2,
        b: U.n_2
    ): z0.W_2 {
        val spaceBetweenHorizontal = E.i_2.g(arg)

        composer.V(i)

        return E.y_2.a(
            spaceBetweenHorizontal,
            verticalAl,
            b
        )
    }

    fun buildFloatTextContent(
        arg: Float,
        composer: U.n_2,
        i: Int,
        verticalAl: g0.g_2.b_2,
        b: U.n_2
    ): z0.W_2 {
        val spaceBetweenHorizontal = E.i_2.g(arg)

        composer.V(i)

        return E.C0_2.a(
            spaceBetweenHorizontal,
            verticalAl,
            b
        )
    }

    fun applyFloatAndFlags(arg: Float, composer: U.n_2, i: Int, arg1: Boolean, arg2: Boolean) {
        com.lansano.otpublishers.headless.UI.extensions.a_2.h(arg, composer, i)
        composer.t(arg1)
        composer.t(arg2)
    }

    fun sumOfFour(arg: Int, first: Int, second: Int, third: Int) =
        androidx.datastore.preferences.protobuf.q_2.w(arg) + first + second + third
}
