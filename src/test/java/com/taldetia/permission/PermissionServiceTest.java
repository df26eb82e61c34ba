/*
 * Tests PermissionService's gate on commands and item slots, driving players built either by
 * Hybrid, given a node check (or a plain Object) and a number, or by join with a number alone.
 */
package com.taldetia.permission;

import static com.taldetia.TestHost.join;
import static com.taldetia.TestHost.type;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.taldetia.TestHost.Hybrid;
import com.taldetia.TestHost.Permissible;
import net.minecraft.entity.player.ServerPlayerEntity;
import org.junit.jupiter.api.Test;

class PermissionServiceTest {
    @Test
    void aHybridServerGrantsEachAdminCommandByItsOwnNode() throws Exception {
        // Holding only the inspect node lets "ss inspect" through yet refuses "ss status", so each
        // admin command checks its own node rather than a shared one.
        ServerPlayerEntity player = new Hybrid((Permissible) node -> node.equals("taldetia.admin.inspect"), 0);
        assertEquals("result 1", type(player, "ss inspect Dev").get(0));
        assertEquals("result 0", type(player, "ss status").get(0));
    }

    @Test
    void opLevelTwoDecidesWhenTheHybridCheckDeniesOrIsMissing() throws Exception {
        // When the node check denies everything or is a plain Object, the number alone decides: 2
        // gives result 1, while 1 and 0 give result 0.
        assertEquals("result 1", type(new Hybrid((Permissible) node -> false, 2), "ss status").get(0));
        assertEquals("result 0", type(new Hybrid((Permissible) node -> false, 1), "ss status").get(0));
        assertEquals("result 1", type(new Hybrid(new Object(), 2), "ss status").get(0));
        assertEquals("result 0", type(new Hybrid(new Object(), 0), "ss status").get(0));
    }

    @Test
    void slotOneIsForAllAndSlotsTwoAndThreeNeedTheirNodeOrOpLevelTwo() {
        // Slot index 0 needs nothing, and indices 1 and 2 need node taldetia.slot.(index+1) or
        // level 2; index 3 and index -1 are refused even at level 4.
        ServerPlayerEntity plain = join(0);
        assertTrue(PermissionService.canUse(plain, 0));
        assertFalse(PermissionService.canUse(plain, 1));
        assertTrue(PermissionService.canUse(join(2), 2));
        ServerPlayerEntity slot2 = new Hybrid((Permissible) node -> node.equals("taldetia.slot.2"), 0);
        assertTrue(PermissionService.canUse(slot2, 1));
        assertFalse(PermissionService.canUse(slot2, 2));
        assertFalse(PermissionService.canUse(join(4), 3));
        assertFalse(PermissionService.canUse(join(4), -1));
    }
}
