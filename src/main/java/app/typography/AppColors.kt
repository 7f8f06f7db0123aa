/*
 * Maps each named colour role onto a slot of the Material Colors passed in, so those roles follow
 * whichever palette the theme supplies. Muted roles take onSurface or primary at a fixed alpha,
 * and the snackbar roles are constant colours that ignore the palette. Many roles share one slot,
 * yet each has its own function, so each can be redirected alone.
 */
package app.typography

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/** The app's colour roles, each read from the theme's Material colours. */
object AppColors {
    /**
     * accent, accentText, enabledColor, indicatorSelected and primary all return the primary slot,
     * and changing one function moves only that role.
     */
    fun accent(c: Colors): Color = c.primary
    /**
     * copy sets the alpha rather than scaling it, so an opaque onSurface becomes 38% opaque here
     * (0.38 × 255 ≈ 97 in the alpha byte). disabledColor, muted and indicatorUnselected use the
     * same tier.
     */
    fun accentMuted(c: Colors): Color = c.onSurface.copy(alpha = 0.38f)
    fun accentPressed(c: Colors): Color = c.primaryVariant
    fun accentText(c: Colors): Color = c.primary
    fun backgroundSecondary(c: Colors): Color = c.background
    /**
     * The 0.12 tier, shared with divider and scrolledDivider, is the faintest alpha used in this
     * object.
     */
    fun borderPrimary(c: Colors): Color = c.onSurface.copy(alpha = 0.12f)
    fun cardBackground(c: Colors): Color = c.surface
    fun contentPrimary(c: Colors): Color = c.onBackground
    /**
     * The 0.6 tier is also used by mediumTextColor, overlay, secondaryText, smallTextColor and
     * textSecondary.
     */
    fun contentSecondary(c: Colors): Color = c.onSurface.copy(alpha = 0.6f)
    fun defaultBackground(c: Colors): Color = c.background
    fun disabledColor(c: Colors): Color = c.onSurface.copy(alpha = 0.38f)
    fun enabledColor(c: Colors): Color = c.primary
    fun errorBackground(c: Colors): Color = c.error
    fun highlightBackground(c: Colors): Color = c.surface
    fun iconColor(c: Colors): Color = c.onBackground
    fun iconTint(c: Colors): Color = c.onBackground
    fun itemBackground(c: Colors): Color = c.surface
    fun indicatorSelected(c: Colors): Color = c.primary
    fun indicatorUnselected(c: Colors): Color = c.onSurface.copy(alpha = 0.38f)
    fun mediumTextColor(c: Colors): Color = c.onSurface.copy(alpha = 0.6f)
    fun muted(c: Colors): Color = c.onSurface.copy(alpha = 0.38f)
    fun neutral(c: Colors): Color = c.background
    fun neutralVariant(c: Colors): Color = c.surface
    fun onAccent(c: Colors): Color = c.onPrimary
    fun onNeutral(c: Colors): Color = c.onBackground
    fun onPrimary(c: Colors): Color = c.onPrimary
    fun overlay(c: Colors): Color = c.onSurface.copy(alpha = 0.6f)
    fun primary(c: Colors): Color = c.primary
    fun primaryText(c: Colors): Color = c.onBackground
    fun primaryVariant(c: Colors): Color = c.primaryVariant
    fun secondary(c: Colors): Color = c.secondary
    fun secondaryText(c: Colors): Color = c.onSurface.copy(alpha = 0.6f)
    fun secondaryVariant(c: Colors): Color = c.secondaryVariant
    fun smallTextColor(c: Colors): Color = c.onSurface.copy(alpha = 0.6f)
    fun surface(c: Colors): Color = c.surface
    fun textDefault(c: Colors): Color = c.onBackground
    fun textPrimary(c: Colors): Color = c.onBackground
    fun textSecondary(c: Colors): Color = c.onSurface.copy(alpha = 0.6f)
    fun tileBackground(c: Colors): Color = c.surface
    fun tileHighlightBackground(c: Colors): Color = c.surface

    // Roles of the excursion details screen (app/lazylist/ExcursionScreens.kt).
    fun screenBackground(c: Colors): Color = c.background
    /**
     * The primary colour at 12% alpha, so the badge tint tracks the theme's primary while
     * badgeContent draws it opaque.
     */
    fun badgeBackground(c: Colors): Color = c.primary.copy(alpha = 0.12f)
    fun badgeContent(c: Colors): Color = c.primary
    fun pillBackground(c: Colors): Color = c.surface
    fun chipBackground(c: Colors): Color = c.surface
    fun divider(c: Colors): Color = c.onSurface.copy(alpha = 0.12f)

    // Roles of the excursions list (route 24, OtTemplateUtils.renderExcursionsScreen).
    fun contentBackground(c: Colors): Color = c.surface
    fun tagBackground(c: Colors): Color = c.background
    fun scrolledDivider(c: Colors): Color = c.onSurface.copy(alpha = 0.12f)

    // Roles of the snackbar card (app/ui/button/BannerComposables.kt).
    val secondaryLight = Color(0xFFE8E8E8)
    /**
     * These vals are fixed opaque ARGB values with an alpha byte of 0xFF, so unlike the functions
     * they keep the same colour under every theme.
     */
    val secondaryDark = Color(0xFF3C3C3C)
    val contentOnLight = Color(0xFF1B1B1B)
    val errorAction = Color(0xFFB3261E)
    val actionOnLight = Color(0xFF0B57D0)
    val iconLight = Color(0xFFFFFFFF)
    val iconDark = Color(0xFF1B1B1B)
    // The text colour, that the notifications centre's button icons (app/notifications/Vmd*Content) take.
    fun typography(c: Colors): Color = c.onBackground
    // The newsletter subscribe button's label, enabled and disabled (app/ui/compose/ButtonPagerLambda; guesses).
    fun enabledTextColor(c: Colors): Color = c.onPrimary
    /**
     * This is the same 0.38 onSurface tier as disabledColor, so a disabled label matches other
     * disabled content.
     */
    fun disabledTextColor(c: Colors): Color = c.onSurface.copy(alpha = 0.38f)
}
