/*
 * A pathfinding mob that uses MobTool. Its m_6469_ override refuses every damage source and
 * amount. On each server-side tick it picks one of three states: go to a player who passes
 * isAliveAndPresent and m_142582_, and save that position; walk to the last saved position; or,
 * with no saved position, head for the nearest door and break it on arrival. When f_19862_ is set
 * it breaks neighbouring blocks and may jump. counter plays the hunt sound once and removes the
 * mob at 600.
 */
package fr.lannebex.theentitymod.entity.Attacker;

import fr.lannebex.theentitymod.ModSoundsManager;
import fr.lannebex.theentitymod.entity.MobTool;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AttackerEntity extends PathfinderMob implements MobTool{

    public AttackerEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    /**
     * The melee goal at priority 0 comes before the look goals at 1 and 2. The
     * NearestAttackableTargetGoal for Player goes into the second selector.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new MeleeAttackGoal(this, 1.2D, false));
        this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 32.0F));
        this.f_21345_.m_25352_(2, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }
    /**
     * Returns false for any source and amount, so damage applied through this method leaves the
     * mob unchanged.
     */
    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        return false;
    }

    /**
     * Incremented once per m_8119_ call, before the side check, so it advances on every side that
     * ticks this instance.
     */
    int counter = 0;
    Player player = null;
    boolean playerVisible = false;
    /**
     * Kept across ticks so the mob keeps walking to where it last saw the player; cleared once it
     * comes within 1.5 blocks.
     */
    BlockPos lastKnownPlayerPos = null;
    /**
     * Kept across ticks so the 60-block door scan runs only when there is no current target. It is
     * cleared when the door breaks or the player is seen again.
     */
    BlockPos doorTarget = null;

    @Override
    public void m_8119_() {
        super.m_8119_();

        counter++;


        if (!m_9236_().f_46443_) {
            player = m_9236_().m_45930_(this, 64);

            // player may be null, but isAliveAndPresent tests for null first and &&
            // short-circuits, so m_142582_ never receives null.
            playerVisible = isAliveAndPresent(m_9236_(), player) && m_142582_(player);

            // État : joueur visible
            if (playerVisible) {
                this.m_21573_().m_26519_(
                        player.m_20185_(),
                        player.m_20186_(),
                        player.m_20189_(),
                        1.0D
                );
                // Refreshed on every tick the player is visible, so it always holds the latest
                // seen position.
                lastKnownPlayerPos = player.m_20183_(); // je le sauve
                // j'oublie mon objectf de porte
                doorTarget = null;
            }
            // État : joueur caché, y a une dernière position connue
            else if (lastKnownPlayerPos != null) {
                // Example of the arrival test below: the mob at (1,64,1) and the target at
                // (0,64,0) are about 1.41 apart, so the position is forgotten; at (2,64,0) the
                // distance is 2 and it keeps walking.
                this.m_21573_().m_26519_(
                        lastKnownPlayerPos.m_123341_(),
                        lastKnownPlayerPos.m_123342_(),
                        lastKnownPlayerPos.m_123343_(),
                        1.0D
                );

                // la dernière position est oubliée à l'arrivée
                if (distance(this.m_20183_(), lastKnownPlayerPos) <= 1.5)
                    lastKnownPlayerPos = null;
            }
            // État : joueur caché, et pas de dernière position connue
            else {

                // je trouve un objectif de chercher des portes, je l'oublierai à l'arrivée.
                if (doorTarget == null)
                    doorTarget = searchDoorTowardPlayer(this.m_20183_(), this.m_9236_());

                // The scan is centred on the mob's own position. If it finds nothing, doorTarget
                // stays null and the scan repeats on the next tick in this state.
                if (doorTarget != null) {
                    double distToDoor = distance(this.m_20183_(), doorTarget);
                    if (distToDoor > 1.5) {
                        // Adding 0.5 to x and z aims at the centre of the door block instead of
                        // its corner.
                        this.m_21573_().m_26519_(
                                doorTarget.m_123341_() + 0.5, doorTarget.m_123342_(), doorTarget.m_123343_() + 0.5,
                                1.0D
                        );
                    } else {
                        // Breaks the door with the same m_46961_ call that breakBlocksAround uses.
                        // Clearing the target lets the next tick pick a new one.
                        this.m_9236_().m_46961_(doorTarget, false);
                        doorTarget = null;
                    }
                }
            }
        }
        // Sits outside the side check, so it runs on whichever side calls m_8119_.
        if (this.f_19862_)
        {
            // bloqué contre un mur : casse les blocs autour et saute
            breakBlocksAround(this.m_20183_(), m_9236_());
            if (this.m_20096_())
            {
                // Keeps the horizontal motion and sets the vertical component to 0.5, only when
                // m_20096_() is true.
                this.m_20334_(m_20184_().f_82479_, 0.5D, m_20184_().f_82481_);
                this.f_19812_ = true;
            }
        }

        // counter equals 1 only on the first tick, so the hunt sound plays once per instance.
        if (counter == 1)
        {
            this.m_5496_(ModSoundsManager.ENTITY_HUNT.get(), 1F, 1F);
        }
        // At 20 ticks per second, 600 ticks is 30 seconds. The mob then plays a low-pitched sound
        // and removes itself.
        if (counter >= 600)
        {
            m_9236_().m_5594_(null, m_20183_(), SoundEvents.f_11689_.get(), SoundSource.HOSTILE, 1f, 0.5f);
            this.m_146870_();
        }
    }

    @Override
    public boolean m_7327_(Entity target) {
        boolean success = super.m_7327_(target);
        // The mob removes itself only when the hit succeeded, the target is a Player, and
        // m_6084_() is false for that player afterwards.
        if (success && target instanceof Player player) {
            if (!player.m_6084_()) {
                m_9236_().m_5594_(null, m_20183_(), SoundEvents.f_11689_.get(), SoundSource.HOSTILE, 1f, 0.5f);
                this.m_146870_();
            }
        }
        return success;
    }

    /**
     * Sets base values of 200, 0.4 and 16 for f_22276_, f_22279_ and f_22281_; ModEntityAttributes
     * builds and registers this set.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 200.0D)
                .m_22268_(Attributes.f_22279_, 0.4D)
                .m_22268_(Attributes.f_22281_, 16.0D);
    }
}
