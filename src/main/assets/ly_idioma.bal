# The language choice, loaded into pnl_settings.
Label|lb_idioma|textcolor=#FFFFFFFF|size=12|gravity=17
Button|bt_espanol|text=Español|color=#FFFFB300|textcolor=#FF000000|size=7
Button|bt_portugues|text=Português|color=#FF43A047|textcolor=#FFFFFFFF|size=7
Button|bt_ingles|text=English|color=#FF1E88E5|textcolor=#FFFFFFFF|size=7
Button|bt_salir2|text=Salir|color=#FFB71C1C|textcolor=#FFFFFFFF|size=7
