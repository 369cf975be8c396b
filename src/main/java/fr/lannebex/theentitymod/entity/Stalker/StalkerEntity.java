package fr.lannebex.theentitymod.entity.Stalker;

import fr.lannebex.theentitymod.ModSoundsManager;
import fr.lannebex.theentitymod.entity.MobTool;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Three-state mob run from m_8119_. IDLE waits for a player within 16 blocks, OBSERVING watches
 * that player, and HUNT chases for a fixed countdown and then removes itself.
 */
public class StalkerEntity extends PathfinderMob implements MobTool {

	private enum State {
		IDLE, OBSERVING, HUNT
	}

	private State state = State.IDLE;
	private Player targetPlayer;

	private int observeTime = 0;
	private int huntTime = 0;

	private int messageCooldown = 0;

	public StalkerEntity(EntityType<? extends PathfinderMob> type, Level level) {
		super(type, level);
	}

	/**
	 * The target goal only accepts players while state is HUNT, so the melee goal has nothing to
	 * attack in IDLE or OBSERVING.
	 */
	@Override
	protected void m_8099_() {
		// Cible
		this.f_21346_.m_25352_(1,
				new NearestAttackableTargetGoal<>(this, Player.class, true, p -> state == State.HUNT));

		// Attaque (uniquement en action finale)
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.4D, true));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();

		// State logic runs only where f_46443_ is false; otherwise only super runs.
		if (m_9236_().f_46443_)
			return;

		// Example: 37000 % 24000 = 13000 passes, while 24500 gives 500 and the mob is removed at
		// once.
		long time = m_9236_().m_8044_() % 24000L;

		if (time < 13000L) {
			this.m_146870_();
			return;
		}

		// Counts down on every call in every state, so after a message at least 100 calls pass
		// before the next one.
		if (messageCooldown > 0)
			messageCooldown--;

		switch (state) {

		case IDLE -> idleBehavior();
		case OBSERVING -> observingBehavior();
		case HUNT -> huntBehavior();
		}
	}

	// -----------------------------------------------------------------------------------
	// IDLE
	// -----------------------------------------------------------------------------------

	private void idleBehavior() {
		if (!(m_9236_() instanceof ServerLevel server))
			return;

		Player p = server.m_45930_(this, 16.0);
		if (p == null)
			return;

		// The gong plays every time a player is found; only the chat message is gated by
		// messageCooldown.
		targetPlayer = p;
		p.m_6330_(ModSoundsManager.GONG.get(), SoundSource.HOSTILE, 1.0f, 0.5f);
		if (messageCooldown <= 0) {
			p.m_5661_(
					Component.m_237113_("You are being watched").m_130940_(ChatFormatting.RED),
					true);
			messageCooldown = 100;
		}
		state = State.OBSERVING;
		// Reset so each observation needs its own run of looked-at calls.
		observeTime = 0;
	}

	// -----------------------------------------------------------------------------------
	// OBSERVING
	// -----------------------------------------------------------------------------------

	private void observingBehavior() {
		// With no usable target it falls back to IDLE, which picks the nearest player again.
		if (targetPlayer == null || !targetPlayer.m_6084_()) {
			state = State.IDLE;
			return;
		}

		this.m_21563_().m_24960_(targetPlayer, 30f, 30f);

		boolean looking = isPlayerLookingAtMe(targetPlayer);

		// Any call where the player looks away ends observing, so reaching 201 below needs an
		// unbroken run of looked-at calls.
		if (looking) {
			observeTime++;

			if (observeTime > 200) {
				// After 201 looked-at calls, one in three hunts for 400 calls; otherwise the mob
				// is removed.
				if (this.f_19796_.m_188503_(3) == 0) { // 1 chance sur 3
					state = State.HUNT;
					huntTime = 400;
				} else {
					this.m_146870_();
				}
			}

		} else {
			// le joueur ne regarde plus → hunt automatique
			state = State.HUNT;
			// Entering with 200 makes the hunt sound play on the very first hunt call.
			huntTime = 200;
		}
	}

	// -----------------------------------------------------------------------------------
	// HUNT
	// -----------------------------------------------------------------------------------

	Player player = null;
	boolean playerVisible = false;
	BlockPos lastKnownPlayerPos = null;
	BlockPos doorTarget = null;

	/**
	 * The fields above keep hunt memory between calls; lastKnownPlayerPos outlives periods when
	 * the player is not visible.
	 */
	private void huntBehavior() {

		if (!m_9236_().f_46443_) {
			// Trouver le joueur le plus proche
			player = m_9236_().m_45930_(this, 64.0);
			// This is the nearest player within 64, which may differ from targetPlayer.
			playerVisible = this.isAliveAndPresent(m_9236_(), player) && this.m_142582_(player);

			if (playerVisible) {
				// Poursuite directe si on voit le joueur
				this.m_21573_().m_26519_(player.m_20185_(), player.m_20186_(), player.m_20189_(), 1.0);

				// Mettre à jour la dernière position connue
				lastKnownPlayerPos = player.m_20183_();
				doorTarget = null; // on n'a plus besoin de détruire des portes

			} else {
				// Le joueur est caché
				// On va à la dernière position connue
				if (lastKnownPlayerPos != null) {
					// Heads to the last seen block; once within 1.5 it is forgotten and the door
					// search takes over.
					this.m_21573_().m_26519_(lastKnownPlayerPos.m_123341_(), lastKnownPlayerPos.m_123342_(),
							lastKnownPlayerPos.m_123343_(), 1.0);
					// oubliée à l'arrivée
					if (distance(m_20183_(), lastKnownPlayerPos) <= 1.5)
						lastKnownPlayerPos = null;
				} else {
					// Si on ne peut pas naviguer directement, cherche une porte
					if (doorTarget == null) {
						// The found door is cached and only searched again after it is destroyed.
						doorTarget = searchDoorTowardPlayer(m_20183_(), m_9236_());
					}
					if (doorTarget != null) {
						double distToDoor = distance(m_20183_(), doorTarget);
						if (distToDoor > 1.5) {
							// on s'approche de la porte
							this.m_21573_().m_26519_(doorTarget.m_123341_() + 0.5, doorTarget.m_123342_(),
									doorTarget.m_123343_() + 0.5, 1.0);
						} else {
							// assez proche → détruire la porte
							m_9236_().m_46961_(doorTarget, false);
							doorTarget = null; // reset pour chercher la prochaine porte
						}
					}
				}
			}
		}

		// son quand il approche
		if (huntTime == 200) {
			// Plays once per hunt: on the first call when entered with 200, or after 200 calls
			// when entered with 400.
			this.m_5496_(ModSoundsManager.ENTITY_HUNT2.get(), 0.2f, 1f);
		}

		// gestion fin de chasse
		huntTime--;
		if (huntTime <= 0) {
			state = State.IDLE;
			targetPlayer = null;
			this.m_6710_(null);
			this.m_146870_();
		}
	}

	// -----------------------------------------------------------------------------------
	// OUTILS
	// -----------------------------------------------------------------------------------

	private boolean isPlayerLookingAtMe(Player p) {
		// A dot product above 0.6 means within about 53 degrees of the view direction.
		Vec3 look = p.m_20252_(1f).m_82541_();
		Vec3 toMob = this.m_20182_().m_82546_(p.m_20182_()).m_82541_();
		return look.m_82526_(toMob) > 0.6; // cône assez large
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Every hit is refused, so this mob cannot be damaged.
		return false;
	}

	@Override
	public boolean m_7327_(Entity target) {
	    // After a hit that kills a player, the mob plays a sound at its position and removes
	    // itself, so it kills at most one player.
	    boolean success = super.m_7327_(target);

	    // Vérifie que le coup a porté et que le joueur est mort
	    if (success && target instanceof Player p && !p.m_6084_()) {
	        // Jouer le son de mort
	        m_9236_().m_5594_(
	            null, // null = tout le monde similaire que pour gong
	            this.m_20183_(),
	            SoundEvents.f_11689_.get(),
	            SoundSource.HOSTILE,
	            1.0f,
	            0.5f // pitch modifié
	        );
	        
	        this.m_146870_();
	    }

	    return success;
	}
	
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 200.0) // Vie
				.m_22268_(Attributes.f_22279_, 0.4) // Vitesse de déplacement
				.m_22268_(Attributes.f_22277_, 64.0) // Suivi max de cible
				.m_22268_(Attributes.f_22281_, 16.0) // attaque
				.m_22268_(Attributes.f_22282_, 0);
	}
}
