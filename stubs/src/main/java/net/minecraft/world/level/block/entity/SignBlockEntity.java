// Stand-in for Minecraft, not its code.
package net.minecraft.world.level.block.entity;

import java.util.function.UnaryOperator;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class SignBlockEntity extends BlockEntity {
    private SignText frontText = new SignText();
    private SignText backText = new SignText();

    public SignBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    /**
     * Always true; Minecraft gives false when unchanged.
     */
    public boolean m_277073_(UnaryOperator<SignText> updater, boolean isFrontText) {
        if (isFrontText) frontText = updater.apply(frontText);
        else backText = updater.apply(backText);
        return true;
    }

    public SignText getFrontText() {
        return frontText;
    }
}
