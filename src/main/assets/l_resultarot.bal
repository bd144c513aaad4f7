# The reading of the love tarot.
ScrollView|sv_1
Button|bt_salir3|text=Salir|color=#FFB71C1C|textcolor=#FFFFFFFF|size=8
