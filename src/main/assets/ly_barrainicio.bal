# The bottom bar, loaded into panel1. bt_musica shows b_music.png or b_music_off.png.
Button|bt_idioma|text=Idioma|color=#FF5E35B1|textcolor=#FFFFFFFF|size=7
Button|bt_musica|color=#FF5E35B1
Button|bt_info|text=Info|color=#FF5E35B1|textcolor=#FFFFFFFF|size=7
Button|bt_compartir|text=Compartir|color=#FF5E35B1|textcolor=#FFFFFFFF|size=6
Button|bt_misapps|text=Apps|color=#FF5E35B1|textcolor=#FFFFFFFF|size=7
Button|bt_salir1|text=Salir|color=#FFB71C1C|textcolor=#FFFFFFFF|size=7
