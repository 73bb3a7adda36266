/*
 * Translates an animation name into a Techniques constant of the AndroidViewAnimations library, so
 * an animation can be picked from plain text. A single top-level function checks the string
 * against a when statement and falls back to Flash for any name it does not recognise.
 */
package com.bratelor.shopifymobileapp.commons.utils

import com.daimajia.androidanimations.library.Techniques

/**
 * Each recognised key is spelled exactly like the Techniques constant it returns, so "ZoomInLeft"
 * yields Techniques.ZoomInLeft. Matching is exact and case-sensitive, so "zoominleft" or
 * "ZoomInLeft " with a trailing space falls through to the default. Calling with no argument
 * passes the empty string, which matches no branch and returns Flash.
 */
fun getAnimations(s: String = "") : Techniques
{
    // Flash is the result for every string the when does not list. The explicit "Flash" branch
    // below returns the same value. Changing this default changes what empty and unknown names
    // produce.
    var animationTechnique : Techniques = Techniques.Flash;
    // Used as a statement with no else branch, so an unmatched string leaves the variable
    // untouched instead of throwing. A new animation needs its own branch here, because no name is
    // looked up in the enum automatically.
    when (s)
    {
        "BounceIn" -> animationTechnique = Techniques.BounceIn
        "RotateOutDownRight" -> animationTechnique = Techniques.RotateOutDownRight
        "SlideOutDown" -> animationTechnique = Techniques.SlideOutDown
        "SlideOutLeft" -> animationTechnique = Techniques.SlideOutLeft
        "RollIn" -> animationTechnique = Techniques.RollIn
        "SlideOutRight" -> animationTechnique = Techniques.SlideOutRight
        "Wobble" -> animationTechnique = Techniques.Wobble
        "ZoomInRight" -> animationTechnique = Techniques.ZoomInRight
        "ZoomIn" -> animationTechnique = Techniques.ZoomIn
        "RollOut" -> animationTechnique = Techniques.RollOut
        "RotateOutUpRight" -> animationTechnique = Techniques.RotateOutUpRight
        "SlideOutUp" -> animationTechnique = Techniques.SlideOutUp
        "RubberBand" -> animationTechnique = Techniques.RubberBand
        "RotateInUpRight" -> animationTechnique = Techniques.RotateInUpRight
        "RotateInUpLeft" -> animationTechnique = Techniques.RotateInUpLeft
        "ZoomOutUp" -> animationTechnique = Techniques.ZoomOutUp
        "RotateInDownLeft" -> animationTechnique = Techniques.RotateInDownLeft
        "ZoomOutDown" -> animationTechnique = Techniques.ZoomOutDown
        "ZoomOutLeft" -> animationTechnique = Techniques.ZoomOutLeft
        "FadeInDown" -> animationTechnique = Techniques.FadeInDown
        "FadeInLeft" -> animationTechnique = Techniques.FadeInLeft
        "StandUp" -> animationTechnique = Techniques.StandUp
        "Tada" -> animationTechnique = Techniques.Tada
        "Wave" -> animationTechnique = Techniques.Wave
        "BounceInRight" -> animationTechnique = Techniques.BounceInRight
        "RotateIn" -> animationTechnique = Techniques.RotateIn
        "FadeInRight" -> animationTechnique = Techniques.FadeInRight
        "Flash" -> animationTechnique = Techniques.Flash
        "Pulse" -> animationTechnique = Techniques.Pulse
        "Shake" -> animationTechnique = Techniques.Shake
        "Swing" -> animationTechnique = Techniques.Swing
        "SlideInDown" -> animationTechnique = Techniques.SlideInDown
        "SlideInLeft" -> animationTechnique = Techniques.SlideInLeft
        "FadeOut" -> animationTechnique = Techniques.FadeOut
        "FadeInUp" -> animationTechnique = Techniques.FadeInUp
        "BounceInUp" -> animationTechnique = Techniques.BounceInUp
        "RotateOut" -> animationTechnique = Techniques.RotateOut
        "RotateOutDownLeft" -> animationTechnique = Techniques.RotateOutDownLeft
        "FlipInX" -> animationTechnique = Techniques.FlipInX
        "FlipInY" -> animationTechnique = Techniques.FlipInY
        "ZoomInUp" -> animationTechnique = Techniques.ZoomInUp
        "SlideInRight" -> animationTechnique = Techniques.SlideInRight
        "RotateInDownRight" -> animationTechnique = Techniques.RotateInDownRight
        "ZoomInDown" -> animationTechnique = Techniques.ZoomInDown
        "ZoomInLeft" -> animationTechnique = Techniques.ZoomInLeft
        "FadeOutUp" -> animationTechnique = Techniques.FadeOutUp
        "SlideInUp" -> animationTechnique = Techniques.SlideInUp
        "FadeOutDown" -> animationTechnique = Techniques.FadeOutDown
        "FadeOutLeft" -> animationTechnique = Techniques.FadeOutLeft
        "ZoomOutRight" -> animationTechnique = Techniques.ZoomOutRight
        "RotateOutUpLeft" -> animationTechnique = Techniques.RotateOutUpLeft
        "ZoomOut" -> animationTechnique = Techniques.ZoomOut
        "FlipOutX" -> animationTechnique = Techniques.FlipOutX
        "FlipOutY" -> animationTechnique = Techniques.FlipOutY
        "BounceInDown" -> animationTechnique = Techniques.BounceInDown
        "BounceInLeft" -> animationTechnique = Techniques.BounceInLeft
        "Bounce" -> animationTechnique = Techniques.Bounce
        "FadeOutRight" -> animationTechnique = Techniques.FadeOutRight
        "FadeIn" -> animationTechnique = Techniques.FadeIn
    }

    // Never null: the declared type is non-nullable, and the variable holds a Techniques value on
    // every path.
    return animationTechnique;
}
