// Stand-in for the Bukkit server API: a player's objectives, one of which may fill the sidebar.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

public class Scoreboard {

    private final List<Objective> objectives = new ArrayList<>();

    public Objective registerNewObjective(String name, String criteria) {
        Objective objective = new Objective();
        objectives.add(objective);
        return objective;
    }

    public void clearSlot(DisplaySlot slot) {
        for (Objective objective : objectives) {
            if (objective.getDisplaySlot() == slot) {
                objective.setDisplaySlot(null);
            }
        }
    }

    /** The sidebar as shown: its title, then the entries from the highest score down; empty without one. */
    public List<String> getSidebar() {
        List<String> lines = new ArrayList<>();
        for (Objective objective : objectives) {
            if (objective.getDisplaySlot() == DisplaySlot.SIDEBAR) {
                lines.add(objective.getDisplayName());
                List<Score> scores = new ArrayList<>(objective.scores.values());
                scores.sort((a, b) -> b.getScore() - a.getScore());
                for (Score score : scores) {
                    lines.add(score.getEntry());
                }
            }
        }
        return lines;
    }
}
