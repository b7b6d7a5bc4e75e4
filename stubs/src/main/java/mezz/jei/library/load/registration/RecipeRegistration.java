// Stand-in for JEI's RecipeRegistration: keeps the ingredient info pages a plugin registers.
package mezz.jei.library.load.registration;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.network.chat.Component;

/**
 * The ingredient type argument is dropped in this stub, unlike JEI, which builds each info recipe
 * with it.
 */
public class RecipeRegistration implements IRecipeRegistration {
    private final List<IngredientInfo> ingredientInfo = new ArrayList<>();

    @Override
    public <T> void addIngredientInfo(List<T> ingredients, IIngredientType<T> ingredientType, Component... descriptionComponents) {
        ingredientInfo.add(new IngredientInfo(List.copyOf(ingredients), List.of(descriptionComponents)));
    }

    public List<IngredientInfo> getIngredientInfo() {
        return ingredientInfo;
    }

    public record IngredientInfo(List<?> ingredients, List<Component> description) {
    }
}
