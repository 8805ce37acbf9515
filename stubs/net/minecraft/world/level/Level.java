// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.world.entity.item.FallingBlockEntity;

public class Level {
    public final boolean f_46443_;
    public final List<FallingBlockEntity> entities = new ArrayList<>();
    public Level(boolean clientSide) { f_46443_ = clientSide; }
}
