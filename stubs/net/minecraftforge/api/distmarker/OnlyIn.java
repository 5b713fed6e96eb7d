// Stand-in for Forge 36: marks client-only code; the host is a client.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn { Dist value(); }
