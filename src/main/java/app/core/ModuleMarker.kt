package app.core

/** Marks the theme palettes (extra colors) that a feature module provides to the shared UI kit. */
interface ModuleMarker
