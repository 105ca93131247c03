// Stand-in for the game's BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Missing properties read as null and get added here; the game throws instead.
 */
public record BlockState(Block m_60734_, Map<Property<?>, Object> values) {
    public <T> T m_61143_(Property<T> property) { return (T) values.get(property); }
    public Collection<Property<?>> m_61147_() { return values.keySet(); }
    public SoundType getSoundType(Object level, Object pos, Object entity) { return m_60734_.soundType; }

    public <T> BlockState m_61124_(Property<T> property, T value) {
        Map<Property<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(m_60734_, changed);
    }
}
