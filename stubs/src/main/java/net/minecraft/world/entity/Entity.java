// Stand-in for Minecraft, not its code.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

// Position, facing and motion; nothing moves it by itself.
public class Entity {
    private final EntityType<?> type;
    private final Level level;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private boolean removed;
    private boolean onGround;
    private final CompoundTag persistentData = new CompoundTag();
    public boolean f_19862_;
    public boolean f_19812_;
    public int f_19797_;
    protected final RandomSource f_19796_ = RandomSource.create();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    // On the ground this tick when the block below is solid.
    public void m_8119_() {
        f_19797_++;
        // Minecraft sets this flag from collisions while moving. Here it only tests the block just
        // under the centre, so standing at 0.5 64.0 0.5 checks block 0 63 0, and an entity hanging
        // over a ledge counts as not grounded.
        onGround = level.m_8055_(BlockPos.containing(x, y - 0.01D, z)).m_280296_();
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public BlockPos m_20183_() {
        return BlockPos.containing(x, y, z);
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_20035_(BlockPos pos, float yRot, float xRot) {
        setPos(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D);
        setYRot(yRot);
        setXRot(xRot);
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }

    public Vec3 getEyePosition() {
        return new Vec3(x, y + type.height * 0.85D, z);
    }

    public Vec3 m_20252_(float partialTick) {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Vec3 m_20154_() {
        return m_20252_(1.0F);
    }

    public Direction m_6350_() {
        return Direction.fromYRot(yRot);
    }

    public AABB m_20191_() {
        double half = type.width / 2.0D;
        return new AABB(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        deltaMovement = motion;
    }

    public void m_20334_(double x, double y, double z) {
        m_20256_(new Vec3(x, y, z));
    }

    public boolean m_20096_() {
        return onGround;
    }

    public void m_146870_() {
        removed = true;
        level.removeEntity(this);
    }

    public boolean isRemoved() {
        return removed;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public boolean m_5833_() {
        return false;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public float m_213856_() {
        return 1.0F;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    /**
     * A new object on each call here, whereas Minecraft hands out the level's shared one.
     */
    public DamageSources m_269291_() {
        return new DamageSources();
    }

    public RandomSource m_217043_() {
        return f_19796_;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        // The category is fixed at HOSTILE and the position is rounded to a block. Minecraft
        // passes the entity's own sound category and its exact coordinates.
        level.m_5594_(null, m_20183_(), sound, SoundSource.HOSTILE, volume, pitch);
    }

    public Component m_7755_() {
        return Component.m_237113_(type.toString());
    }

    @Override
    public String toString() {
        return m_7755_().getString() + String.format(" at %.1f %.1f %.1f", x, y, z);
    }
}
