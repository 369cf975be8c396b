package fr.lannebex.theentitymod.entity.Watcher;

import fr.lannebex.theentitymod.entity.MobTool;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Stays in place and vanishes when the nearest player within 32 looks almost straight at it, or
 * once counter reaches 600.
 */
public class WatcherEntity extends PathfinderMob implements MobTool {

	public WatcherEntity(EntityType<? extends PathfinderMob> type, Level level) {
		super(type, level);
	}
	int counter = 0;
	@Override
	protected void m_8099_() {
		// Le mob va toujours regarder un joueur
		this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 32.0F));

		// Sinon il regarde autour de lui
		this.f_21345_.m_25352_(2, new RandomLookAroundGoal(this));
	}

	public boolean isPlayerLooking(Player player) {
		Vec3 look = player.m_20154_().m_82541_();

		Vec3 toEntity = this.m_20182_().m_82546_(player.m_20182_()).m_82541_();

		// Calcul du produit scalaire → 0 = 90°, -1 = dos complètement
		double dot = look.m_82526_(toEntity);

		// 0.95 approx. 18° d'ouverture — largement ajustable
		return dot > 0.95;
	}
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		return false; // Il ne peut pas mourir
	}
	@Override
	public void m_8119_() {
		super.m_8119_();
		
		// Counts on both sides and even with no player nearby; it resets only when the mob is
		// removed.
		counter++;
		if (!this.m_9236_().f_46443_) {
			Player player = this.m_9236_().m_45930_(this, 32.0);
			// With no player within 32, this return skips the horizontal velocity reset at the end
			// of the method.
			if (player == null)
				return;

			// Le mob regarde toujours le joueur
			this.m_21563_().m_24960_(player, 30.0F, 30.0F);

			// Il disparaît si il est regardé
			if (this.isPlayerLooking(player) || this.counter >= 600) { //Au bout de 30 sec il disparaît aussi
				this.m_146870_();
				counter = 0;
			}
		}
		// Bloque le déplacement horizontal
		this.m_20334_(0.0D, this.m_20184_().f_82480_, 0.0D);
	}
	@Override
	public float m_213856_() {
		return 0.5f;
	}
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 200.0) // Vie
			.m_22268_(Attributes.f_22279_, 0.25) // Vitesse de déplacement
			.m_22268_(Attributes.f_22281_, 3.0);
	}
}
