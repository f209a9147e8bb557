package com.norbelia.total.ui.compose.components

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import android.os.Build

private val MainColor = Color(0xFF8A4B1E)

private val LightColors = lightColorScheme(
    primary = MainColor,
    onPrimary = Color.White,
    secondary = Color(0xFFB8763E),
    onSecondary = Color.White
)

private val DarkColors = darkColorScheme(
    primary = Color(0xFFE0A46E),
    onPrimary = Color(0xFF3A1E08),
    secondary = Color(0xFFE8B98A),
    onSecondary = Color(0xFF3A1E08)
)

/**
 * The framework's Compose theme. [colorScheme] replaces the scheme chosen from [darkTheme] and
 * [dynamicColor] (the wallpaper colours, from Android 12 on).
 */
@Composable
fun AGThemeCompose(
    colorScheme: ColorScheme? = null,
    darkTheme: Boolean = false,
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit
) {
    val scheme = colorScheme ?: when {
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
            if (darkTheme) dynamicDarkColorScheme(LocalContext.current) else dynamicLightColorScheme(LocalContext.current)
        darkTheme -> DarkColors
        else -> LightColors
    }
    MaterialTheme(colorScheme = scheme, content = content)
}
