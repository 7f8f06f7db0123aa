/*
 * Small helpers that forward to composer, RecyclerView, reflection and registry members; they
 * share no state, and the only order kept is the order of calls inside each body.
 */
package app.util3

// The rest of Utils.kt (see src/main/java/app/util3/Utils.kt), unchanged: obfuscated RecyclerView and Compose composer
// members, ClassNames/ConfigBlock/ConfigurableBuilder nowhere.
import androidx.recyclerview.widget.RecyclerView
import B0.i_2
import c0.b_2
import c2.h_2
import U.S0_2
import U.n_2
import config.ConfigBlock
import configbuilder.ConfigurableBuilder
import kotlin.jvm.internal.ReflectionFactory
import mapping.MappingRegistry
import reflection.ClassNames
/**
 * Returns the builder's whole text, not just what y() appended.
 */
fun RecyclerView.appendViewInfo(builder: StringBuilder): String {
    builder.append(this.y())
    return builder.toString()
}

/**
 * Two calls on one builder with ',' leave name, ',', name, ',' in it, and each returns all of
 * that.
 */
fun appendClassName(factory: ReflectionFactory, clazz: Class<*>, builder: StringBuilder, separator: Char): String {
    builder.append(ClassNames.nameOf(factory.b(clazz)))
    builder.append(separator)
    return builder.toString()
}

/**
 * The builder is passed to registry.register before the caller gets it.
 */
fun createAndConfigure(block: ConfigBlock, registry: MappingRegistry): ConfigurableBuilder {
    val builder = ConfigurableBuilder(block)
    registry.register(builder)
    return builder
}

/**
 * Calls m_2.d once per argument, a to e in order; if one throws, the later ones are not passed.
 */
fun validateAll(a: Int, b: Int, c: Int, d: Int, e: Int) {
    com.lansano.otpublishers.headless.Internal.Network.m_2.d(a)
    com.lansano.otpublishers.headless.Internal.Network.m_2.d(b)
    com.lansano.otpublishers.headless.Internal.Network.m_2.d(c)
    com.lansano.otpublishers.headless.Internal.Network.m_2.d(d)
    com.lansano.otpublishers.headless.Internal.Network.m_2.d(e)
}

/**
 * h0 gets value before c gets key and block.
 */
fun setIntAndCall(value: Int, composer: n_2, key: Int, block: i_2) {
    composer.h0(value)
    composer.c(key, block)
}

/**
 * block runs with changed before V gets key.
 */
fun invokeThenEmit(changed: Int, block: b_2, component: S0_2, composer: n_2, key: Int) {
    block.invoke(component, composer, changed)
    composer.V(key)
}

/**
 * Calls t four times in argument order a, b, c, d.
 */
fun n_2.writeBooleans(a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
    this.t(a)
    this.t(b)
    this.t(c)
    this.t(d)
}

