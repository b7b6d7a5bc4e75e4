// Stand-in for Minecraft's GoalSelector: a mob's goals in priority order; each tick stops goals that cannot go on, starts usable ones whose flags
// (move, look, ...) no running goal of the same or higher priority holds (stopping lower ones that hold them), and ticks the running ones.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();

    private static class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }

    public void m_25352_(int priority, Goal goal) {
        int i = 0;
        while (i < goals.size() && goals.get(i).priority <= priority)
            i++;
        goals.add(i, new Entry(priority, goal));
    }

    public void m_25373_() {
        for (Entry entry : goals)
            if (entry.running && !entry.goal.m_8045_())
                stop(entry);
        for (Entry entry : goals) {
            // Unlike vanilla, a goal's interruptibility and disabled flags are not checked before
            // replacing it.
            if (entry.running || goals.stream().anyMatch(o -> o.running && o.priority <= entry.priority && shares(o, entry)) || !entry.goal.m_8036_())
                continue;
            for (Entry other : goals)
                if (other.running && shares(other, entry))
                    stop(other);
            entry.running = true;
            entry.goal.m_8056_();
        }
        for (Entry entry : goals)
            if (entry.running)
                entry.goal.m_8037_();
    }

    private static boolean shares(Entry a, Entry b) {
        return a.goal.m_7684_().stream().anyMatch(b.goal.m_7684_()::contains);
    }

    private static void stop(Entry entry) {
        entry.running = false;
        entry.goal.m_8041_();
    }
}
