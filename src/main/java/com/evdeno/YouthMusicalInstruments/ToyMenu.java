/*
 * Places five toy thumbnail buttons on the scene's Toy layer, each at fixed coordinates with its
 * own TextureName region, and keeps them in a table keyed by toy type. Each button holds this menu
 * so it can reach the game.
 */
package com.evdeno.YouthMusicalInstruments;

import java.util.Hashtable;

public final class ToyMenu {

	private Hashtable<ToyType, ToyButton> toyButtons = new Hashtable<ToyType, ToyButton>();

	ToyScene game;

	public ToyMenu(ToyScene game) {
		this.game = game;

		addToyButton(18, 590, TextureName.ThumbToy01, ToyType.Toy01);
		addToyButton(113, 598, TextureName.ThumbToy02, ToyType.Toy02);
		addToyButton(215, 603, TextureName.ThumbToy03, ToyType.Toy03);
		addToyButton(298, 593, TextureName.ThumbToy04, ToyType.Toy04);
		addToyButton(398, 591, TextureName.ThumbToy05, ToyType.Toy05);
	}

	private void addToyButton(int x, int y, TextureName textureName, ToyType toy) {
		
		final ToyButton toyButton = new ToyButton(this, x, y,
                        this.game.textures.getTextureRegion(textureName.name()), toy);
        
		this.game.scene.getChild(SceneLayer.Toy.ordinal()).attachChild(toyButton);
		this.game.scene.registerTouchArea(toyButton);
    	// A repeated ToyType would replace the earlier table entry, but both buttons would stay
    	// attached and touchable.
    	this.toyButtons.put(toy, toyButton);
	}
}
